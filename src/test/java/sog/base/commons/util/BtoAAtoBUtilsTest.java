package sog.base.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class BtoAAtoBUtilsTest {

    @Test
    void btoaAgreesWithBase64AndAtobReversesIt() {
        for (String text : new String[] {"", "a", "ab", "abc", "sample.user:samplepass", "caf\u00e9\u00ff\u0000"}) {
            String encoded = BtoAAtoBUtils.btoa(text);
            assertEquals(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.ISO_8859_1)), encoded);
            assertEquals(text, BtoAAtoBUtils.atob(encoded));
        }
    }

    @Test
    void textOutsideLatin1GivesNull() {
        assertNull(BtoAAtoBUtils.btoa("a\u4e2d"));
        assertNull(BtoAAtoBUtils.btoa(null));
    }
}

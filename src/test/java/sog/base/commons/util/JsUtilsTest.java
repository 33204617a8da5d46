package sog.base.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class JsUtilsTest {

    private static String sha1(String text) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        return HexFormat.of().formatHex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void hexSha1IsTheSha1OfTheUtf8Bytes() throws Exception {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", JsUtils.hex_sha1("abc"));
        for (String text : new String[] {"", "Gr\u00fc\u00dfe \u4e16\u754c \ud83d\ude00", "x".repeat(130)}) {
            assertEquals(sha1(text), JsUtils.hex_sha1(text));
        }
    }

    @Test
    void executeHandsQuotesAndBackslashesOnIntact() throws Exception {
        String text = "it's a\\'path\\";
        assertEquals(sha1(text), JsUtils.execute("sha1", "hex_sha1", text));
    }
}

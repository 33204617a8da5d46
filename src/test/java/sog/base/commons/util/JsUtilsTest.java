/*
 * Checks JsUtils, which loads a named script into a script engine and calls one of its functions.
 * Each result is compared against Java's own SHA-1 of the UTF-8 bytes.
 */
package sog.base.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The engine is shared by the whole JVM, so the failed load runs first.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JsUtilsTest {

    private static String sha1(String text) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        return HexFormat.of().formatHex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    @Order(1)
    void aScriptThatFailsToLoadIsReportedAndTheNextCallLoadsAgain() throws Exception {
        // A script name that fails to load throws IllegalStateException; the hex_sha1 call after
        // it shows the failure did not leave the engine unusable.
        assertThrows(IllegalStateException.class, () -> JsUtils.execute("broken", "f", "x"));
        assertEquals(sha1("abc"), JsUtils.hex_sha1("abc"));
    }

    @Test
    void hexSha1IsTheSha1OfTheUtf8Bytes() throws Exception {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", JsUtils.hex_sha1("abc"));
        // Empty input, multi-byte and surrogate-pair characters, and input longer than two 64-byte
        // SHA-1 blocks all must match the Java digest.
        for (String text : new String[] {"", "Gr\u00fc\u00dfe \u4e16\u754c \ud83d\ude00", "x".repeat(130)}) {
            assertEquals(sha1(text), JsUtils.hex_sha1(text));
        }
    }

    @Test
    void executeHandsQuotesAndBackslashesOnIntact() throws Exception {
        // Single quotes and backslashes must reach the function unchanged, or the hash would
        // differ from the Java one.
        String text = "it's a\\'path\\";
        assertEquals(sha1(text), JsUtils.execute("sha1", "hex_sha1", text));
    }

    @Test
    void executeWithNoParametersCallsTheFunctionWithNone() throws Exception {
        // With no arguments the function receives undefined, which it hashes as the text
        // "undefined".
        assertEquals(sha1("undefined"), JsUtils.execute("sha1", "hex_sha1"));
    }
}

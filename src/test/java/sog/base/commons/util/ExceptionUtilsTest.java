/*
 * Checks that ExceptionUtils follows the cause chain down to the innermost throwable and returns
 * it or its message.
 */
package sog.base.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ExceptionUtilsTest {

    @Test
    void findsTheDeepestCauseAndItsMessage() {
        Throwable root = new IllegalStateException("root");
        Throwable top = new RuntimeException("top", new RuntimeException("middle", root));
        assertSame(root, ExceptionUtils.getOriginalEx(top));
        assertEquals("root", ExceptionUtils.getOriginalExMsg(top));

        // An exception with no cause counts as its own deepest cause.
        Throwable alone = new RuntimeException("alone");
        assertSame(alone, ExceptionUtils.getOriginalEx(alone));
        assertEquals("alone", ExceptionUtils.getOriginalExMsg(alone));
    }
}

/*
 * Checks the StringUtils helpers that trim or add a marker at a string's ends, uppercase its first
 * character, and test for blank.
 */
package sog.base.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

    @Test
    void removesOrAddsAtMostOneOccurrence() {
        // Only one occurrence is removed from each end, so //a// keeps one slash on each side.
        assertEquals("/a/", StringUtils.removeCharacterAtBeginAndEnd("//a//", "/"));
        // A lone slash counts as both its start and its end, leaving the empty string.
        assertEquals("", StringUtils.removeCharacterAtBeginAndEnd("/", "/"));
        assertEquals("a/", StringUtils.removeCharacterAtEnd("a//", "/"));
        assertEquals("/a", StringUtils.addCharacterAtFirst("a", "/"));
        // Adding is skipped when the string already starts or ends with the marker.
        assertEquals("/a", StringUtils.addCharacterAtFirst("/a", "/"));
        assertEquals("a/", StringUtils.addCharacterAtEnd("a", "/"));
        assertEquals("a/", StringUtils.addCharacterAtEnd("a/", "/"));
        assertEquals("Abc", StringUtils.firstCharUpperCase("abc"));
        // A first character with no uppercase form is kept as it is.
        assertEquals("1bc", StringUtils.firstCharUpperCase("1bc"));
    }

    @Test
    void blanksAreHandedBackUnchanged() {
        assertNull(StringUtils.removeCharacterAtBeginAndEnd(null, "/"));
        // An empty marker leaves the string unchanged.
        assertEquals("/a", StringUtils.addCharacterAtFirst("/a", ""));
        assertTrue(StringUtils.isBlank(""));
        assertFalse(StringUtils.isNotBlank(null));
        // Only null and "" are blank.
        assertTrue(StringUtils.isNotBlank(" "));
    }
}

/*
 * Checks the shapes of the ids IDGenerator builds, by regular expression, since their digits vary
 * on each call.
 */
package sog.base.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import sog.base.commons.enums.DateFormatEnum;

class IDGeneratorTest {

    private static void assertMatches(String regex, String id) {
        assertTrue(id.matches(regex), id + " !~ " + regex);
    }

    @Test
    void genIdIsSixteenDigitsWithAPrefixFromThreeToEight() {
        assertMatches("[3-8]\\d{15}", IDGenerator.genId().toString());
    }

    @Test
    void bizIdsAreBizDateSecondOfDayAndRandomDigits() {
        String id = IDGenerator.genId("TX");
        // genId with a prefix yields the prefix, the date as yyyyMMdd, six digits, then four
        // random digits with no leading zero.
        assertMatches("TX\\d{8}\\d{6}[1-9]\\d{3}", id);
        assertEquals(DateTime.now().toString("yyyyMMdd"), id.substring(2, 10));
        // The six digits after the date read as the second of the day, so they stay below 86400,
        // e.g. 12:00:00 gives 043200.
        assertTrue(Integer.parseInt(id.substring(10, 16)) < 86400, id);

        assertMatches("TX\\d{14}\\d{6}[1-9]\\d{3}", IDGenerator.genId("TX", DateFormatEnum.YYYYMMDDHHMMSS));
        // The third argument sets the random part's length, here 6 digits instead of 4.
        assertMatches("TX\\d{8}\\d{6}[1-9]\\d{5}", IDGenerator.genId("TX", DateFormatEnum.YYYYMMDD, 6));
        assertMatches("\\d{14}[1-9]\\d{3}", IDGenerator.genOrdersNo());
    }

    @Test
    void getIdIsCodeCutToThreeThenTimeThenSixteenHex() {
        assertMatches("SYS\\d{12}[0-9a-f]{16}", IDGenerator.getId());
        assertMatches("ABC\\d{12}[0-9a-f]{16}", IDGenerator.getId("ABCD"));
        // A null code leaves no prefix, while a longer code such as ABCD is cut to its first three
        // letters.
        assertMatches("\\d{12}[0-9a-f]{16}", IDGenerator.getId(null));
    }
}

/*
 * Checks that BizException carries an error code and message taken from BizExceptionEnum, both
 * through AssertUtil.isTrue and the no-argument create factory.
 */
package sog.base.commons.exception;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import sog.base.commons.enums.BizExceptionEnum;
import sog.base.commons.util.AssertUtil;

class BizExceptionTest {

    @Test
    void assertUtilThrowsTheEnumsCodeAndMessageOnlyWhenFalse() {
        assertDoesNotThrow(() -> AssertUtil.isTrue(true, BizExceptionEnum.INVALID_CLIENT));

        // isTrue throws only on false, using the code and message of the enum constant passed in,
        // here INVALID_CLIENT as 1000005.
        BizException e = assertThrows(BizException.class,
                () -> AssertUtil.isTrue(false, BizExceptionEnum.INVALID_CLIENT));
        assertEquals("1000005", e.getErrorCode());
        assertEquals("Invalid clientCode.", e.getMessage());
    }

    @Test
    void createIsTheInternalServerError() {
        BizException e = BizException.create();
        assertEquals("1000000", e.getErrorCode());
        assertEquals("Internal Server Error.", e.getMessage());
    }
}

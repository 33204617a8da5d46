/*
 * Throws a BizException with the enum's code and message when the condition is false; a true
 * condition returns silently.
 */
package sog.base.commons.util;

import sog.base.commons.enums.IBizExceptionEnum;
import sog.base.commons.exception.BizException;

/**
 * Assertion 工具类
 *
 */
public abstract class AssertUtil {

	public static void isTrue(boolean expression, IBizExceptionEnum bizExceptionEnum) {
		if (false == expression) {
			throw new BizException(bizExceptionEnum);
		}
	}

}

/*
 * Error-code contract accepted by BizException and AssertUtil, letting other enums supply codes.
 */
package sog.base.commons.enums;

public interface IBizExceptionEnum {
    String getCode();
    String getMessage();
}

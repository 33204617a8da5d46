/*
 * Unchecked business exception that carries an optional error code alongside its message.
 */
package sog.base.commons.exception;

import lombok.Getter;

import sog.base.commons.enums.BizExceptionEnum;
import sog.base.commons.enums.IBizExceptionEnum;

@Getter
public class BizException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    protected String errorCode;

    /**
     * errorCode stays null for the message-only and cause-only constructors.
     */
    public BizException(String errMsg) {
        super(errMsg);
    }

    public BizException(Throwable cause) {
        super(cause);
    }

    public BizException(IBizExceptionEnum bizExceptionEnum) {
        super(bizExceptionEnum.getMessage());
        this.errorCode = bizExceptionEnum.getCode();
    }

    public BizException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Default factory: code 1000000 with message "Internal Server Error.".
     */
    public static BizException create(){
        return new BizException(BizExceptionEnum.INTERNAL_SERVER_ERROR);
    }
}

/*
 * Walks a throwable's cause chain to its deepest cause and returns either that cause or its
 * message.
 */
package sog.base.commons.util;

/**
 * 异常处理类
 *
 */
public class ExceptionUtils {
    /**
     * 获取原始异常信息
     *
     * @param e 异常
     * @return 原始异常信息
     */
    public static String getOriginalExMsg(Throwable e) {
        // Example: an IllegalStateException wrapping an IOException("disk") returns "disk"; if the
        // deepest cause has a null message, null is returned even when outer layers have text.
        Throwable throwable = e;
        String exMsg = throwable.getMessage();
        Throwable temp = e;
        do {
            throwable = temp;
            exMsg = throwable.getMessage();
        } while ((temp = throwable.getCause()) != null);

        return exMsg;
    }

    /**
     * 获取原始异常
     *
     * @param e
     * @return
     */
    public static Throwable getOriginalEx(Throwable e) {
        Throwable throwable = e;
        // A null argument skips the loop and returns null; otherwise the last non-null cause is
        // kept.
        for (Throwable temp = e; temp != null; temp = temp.getCause()) {
            throwable = temp;
        }

        return throwable;
    }

}

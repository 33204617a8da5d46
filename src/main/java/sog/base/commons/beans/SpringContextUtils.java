/*
 * Adds nothing to ApplicationContextUtils; it offers the same helper under a second type.
 */
package sog.base.commons.beans;

public class SpringContextUtils extends ApplicationContextUtils {

}

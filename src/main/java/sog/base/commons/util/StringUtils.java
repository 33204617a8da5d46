/*
 * Extends Spring's StringUtils with blank checks and helpers that strip or add a prefix or suffix
 * at most once. The blank checks delegate to Spring's isEmpty(Object), which is true only for null
 * or "", so a whitespace-only string counts as not blank and the helpers process it.
 */
package sog.base.commons.util;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class StringUtils extends org.springframework.util.StringUtils {

    public static boolean isNotBlank(Object str) {
       return !isEmpty(str);
    }
    public static boolean isBlank(Object str) {
        return isEmpty(str);
    }


    /**
     * 去除开始和结尾指定字符
     *
     * @param str
     * @param character
     * @return
     */
    public static String removeCharacterAtBeginAndEnd(String str, String character) {
        // Strips at most one copy from each end, e.g. ("//a//", "/") gives "/a/"; a null or empty
        // argument returns str unchanged.
        if (isBlank(str) || isBlank(character)) {
            return str;
        }
        if (str.startsWith(character)) {
            str = str.substring(character.length());
        }
        // The end check runs on the already shortened string, so ("/", "/") returns "".
        if (str.endsWith(character)) {
            str = str.substring(0, str.length() - character.length());
        }
        return str;
    }

    /**
     * 去除结尾指定字符
     *
     * @param str
     * @param character
     * @return
     */
    public static String removeCharacterAtEnd(String str, String character) {
        if (isBlank(str) || isBlank(character)) {
            return str;
        }
        // One copy only: ("a//", "/") gives "a/".
        if (str.endsWith(character)) {
            str = str.substring(0, str.length() - character.length());
        }
        return str;
    }

    /**
     * 填充字符串开头
     *
     * @param str
     * @param character
     * @return
     */
    public static String addCharacterAtFirst(String str, String character) {
        if (isBlank(str) || isBlank(character)) {
            return str;
        }
        // Adds the prefix only when missing, so repeated calls do not stack it: ("api", "/") gives
        // "/api" and "/api" is returned as is.
        if (str.startsWith(character)) {
            return str;
        } else {
            return character + str;
        }
    }

    /**
     * 填充字符串结尾
     *
     * @param str
     * @param character
     * @return
     */
    public static String addCharacterAtEnd(String str, String character) {
        if (isBlank(str) || isBlank(character)) {
            return str;
        }

            // Same rule at the end: ("/api", "/") gives "/api/".
            if (str.endsWith(character)) {
                return str;
            } else {
                return str + character;
            }
    }


    /*** 首字母大写
     * @param str
     * @return
     */
    public static String firstCharUpperCase(String str) {

        // Expects a non-empty string: an empty one fails at ch[0] and null at toCharArray. Only
        // ASCII a to z are shifted by 32 to uppercase; any other first character is kept.
        char[] ch = str.toCharArray();
        if (ch[0] >= 'a' && ch[0] <= 'z') {
            ch[0] = (char) (ch[0] - 32);
        }
        return new String(ch);
    }
    public static void main(String[] args) {



        // Logs "a", since "a" has no "/" at either end.
        log.debug(removeCharacterAtBeginAndEnd("a","/"));
    }
}

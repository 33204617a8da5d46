package sog.base.commons.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

/**
 * Base64
 */
@Slf4j
public class BtoAAtoBUtils {

    private static String base64hash = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /**
     * 使用正则表达式判断字符是否匹配
     *
     * @param inStr
     * @param reg
     * @return
     */
    public static boolean isMatcher(String inStr, String reg) {
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(inStr);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Base64加密
     *
     * @param inStr
     * @return
     */
    public static String btoa(String inStr) {

        // 含有 Latin-1 范围以外的字符时不处理
        if (inStr == null || isMatcher(inStr, "(?s).*[^\\u0000-\\u00ff].*")) {
            return null;
        }

        StringBuilder result = new StringBuilder();
        int mod = 0;

        int ascii = 0;
        int prev = 0;

        for (int i = 0; i < inStr.length(); i++) {

            ascii = inStr.charAt(i);
            mod = i % 3;

            switch (mod) {
                case 0:
                    result.append(String.valueOf(base64hash.charAt(ascii >> 2)));
                    break;
                case 1:
                    result.append(String.valueOf(base64hash.charAt(((prev & 3) << 4) | (ascii >> 4))));
                    break;
                case 2:
                    result.append(String.valueOf(base64hash.charAt(((prev & 15) << 2) | (ascii >> 6))));
                    result.append(String.valueOf(base64hash.charAt((ascii & 63))));
                    break;
                default:
                    break;
            }
            prev = ascii;
        }

        if (mod == 0 && inStr.length() > 0) {
            result.append(String.valueOf(base64hash.charAt(((prev & 3) << 4))));
            result.append("==");
        } else if (mod == 1) {
            result.append(String.valueOf(base64hash.charAt(((prev & 15) << 2))));
            result.append("=");
        }

        return result.toString();
    }

    /**
     * Base64 解密
     *
     * @param inStr
     * @return
     */
    public static String atob(String inStr) {
        if (inStr == null) {
            return null;
        }
        inStr = inStr.replaceAll("\\s|=", "");

        StringBuilder result = new StringBuilder();
        int mod = 0;
        int cur = 0;
        int prev = -1;

        for (int i = 0; i < inStr.length(); i++) {

            cur = base64hash.indexOf(inStr.charAt(i));

            mod = i % 4;

            switch (mod) {
                case 1:
                    result.append(String.valueOf((char) ((prev << 2) | (cur >> 4))));
                    break;
                case 2:
                    result.append(String.valueOf((char) (((prev & 15) << 4) | (cur >> 2))));
                    break;
                case 3:
                    result.append(String.valueOf((char) (((prev & 3) << 6) | cur)));
                    break;
                default:
                    break;
            }
            prev = cur;
        }

        return result.toString();
    }

    public static void main(String[] args) {
        String result = BtoAAtoBUtils.btoa("sample.user:samplepass");
        log.debug(result);
        String aResult = BtoAAtoBUtils.atob(result);
        log.debug(aResult);
    }

}

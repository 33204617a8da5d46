/*
 * Generates ids in three styles: a numeric Long from a prefix digit, milliseconds since a fixed
 * epoch and random digits; strings joining a business tag, a formatted date, six-digit seconds of
 * day and random digits; and strings joining a short system code, a yyMMddHHmmss timestamp and
 * sixteen characters taken from an MD5 of a random UUID. Every random range comes from the shared
 * nextInt helper, and the third style formats through one shared, synchronized date formatter.
 */
package sog.base.commons.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListSet;

import org.joda.time.DateTime;

import sog.base.commons.enums.DateFormatEnum;

/**
 * ID生成算法
 *
 */
public class IDGenerator {


    /**
     * Epoch built in the JVM's default time zone; genId() counts milliseconds from it.
     */
    private static DateTime dateStartPoint = new DateTime(2018, 5, 1, 0, 0);


    public static Long genId() {
        return Long.valueOf(getRandom());
    }


    private static String getRandom() {

        long currMillis = System.currentTimeMillis();

        String millis = currMillis - dateStartPoint.getMillis() + "";
        Integer randomNum = 0;

        // The random part gets randomLen + 1 digits, so the id is always 16 digits while millis is
        // shorter than 14: with 12-digit millis, randomLen = 2 and the random number falls in
        // 100..999, giving 1 + 12 + 3 digits.
        int randomLen = 14 - millis.length();

        randomNum = (int) Math.pow(10, randomLen);
        // Leading digit 3 to 8, so the number never starts with zero and Long.valueOf keeps every
        // digit.
        int prefix = nextInt(3, 8);

        randomNum = IDGenerator.nextInt(1 * randomNum, (int) (9.999 * randomNum));
        return (prefix + millis + randomNum);
    }


    /**
     * 根据业务来区分
     * 例如 交易id[trade-message,trade-page,trade-search](标记业务,保证数据全局唯一)
     * yyyymmdd+6位秒，前缀标记,4位随机数
     *
     * @param bizField 业务标识
     * @return
     */
    public static String genId(String bizField) {

        DateTime now = DateTime.now();
        // The enum supplies the Joda pattern; seconds of day are zero-padded to six digits, e.g.
        // 09:00:00 gives 032400, followed by four random digits 1000..9999.
        String nowStr = now.toString(DateFormatEnum.YYYYMMDD.getValue());
        Integer randomNum = nextInt(1000, 9999);
        String secondsOfDay = String.format("%06d", now.getSecondOfDay());
        return bizField + nowStr + secondsOfDay + randomNum;

    }

    public static String genId(String bizField, DateFormatEnum dateFormatEnum) {

        DateTime now = DateTime.now();
        String nowStr = now.toString(dateFormatEnum.getValue());
        Integer randomNum = nextInt(1000, 9999);
        String secondsOfDay = String.format("%06d", now.getSecondOfDay());
        return bizField + nowStr + secondsOfDay + randomNum;

    }

    public static String genId(String bizField, DateFormatEnum dateFormatEnum, int random) {

        DateTime now = DateTime.now();
        String nowStr = now.toString(dateFormatEnum.getValue());
        // random is the digit count of the trailing number: 4 draws from 1000 to 9999, 1 draws
        // from 1 to 9.
        Integer randomNum = nextInt((int) Math.pow(10, random - 1), (int) Math.pow(10, random) - 1);
        String secondsOfDay = String.format("%06d", now.getSecondOfDay());


        return bizField + nowStr + secondsOfDay + randomNum;

    }

    public static String genOrdersNo() {

        // Empty tag, so the order number is only date, six-digit seconds and four random digits.
        return genId("");

    }


    /**
     * A new Random per call; abs then modulo maps into [min, max] inclusive, e.g. (1000, 9999)
     * takes the remainder modulo 9000 and adds 1000.
     */
    private static int nextInt(final int min, final int max) {
        Random rand = new Random();
        return Math.abs(rand.nextInt()) % (max - min + 1) + min;
    }

    /**
     * The System Code Undefine.
     */
    public static String SYS_SIMPLE_CODE = "SYS";
    /**
     * Two-digit-year timestamp to the second in the default time zone, used only by createId.
     */
    static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmss");
    static final int simpleCodeMaxLength = 3;
    private static volatile ConcurrentSkipListSet<String> set = new ConcurrentSkipListSet<String>();

    /**
     * 获取一个唯一的id
     * <p>
     * ①随机串部分：16位(16进制)，采用MD5加密的唯一性做了处理<br>
     * ②系统代码：3位(字母或者数字)，随着使用系统比较多的情况<br>
     * ③时间代码 yyMMddHHmmss<br>
     * <p>
     * 此方法几乎可以应用在所有场景，同一秒同一个系统都唯一
     *
     * @param simpleCode 系统代码(3位或3位以上)
     * @return ID
     */
    public static String getId(String simpleCode) {
        return createId(simpleCode);
    }

    /**
     * 获取一个唯一的id
     * <p>
     * ①随机串部分：16位(16进制)，采用MD5加密的唯一性做了处理<br>
     * ②系统代码：3位(字母或者数字)，随着使用系统比较多的情况<br>
     * ③时间代码 yyMMddHHmmss<br>
     * <p>
     * 此方法几乎可以应用在所有场景，同一秒同一个系统都唯一<br>
     * 系统代码用默认的System的<br>
     *
     * @return ID
     */
    public static String getId() {
        return createId(SYS_SIMPLE_CODE);
    }


    private static String createId(String simpleCode) {
        // Null becomes an empty code and codes longer than three characters are cut, e.g. "ORDER"
        // becomes "ORD"; shorter codes are kept as given.
        if (null == simpleCode) {
            simpleCode = "";
        } else if (simpleCode.length() > simpleCodeMaxLength) {
            simpleCode = simpleCode.substring(0, simpleCodeMaxLength);
        }

        // SimpleDateFormat is not thread-safe, so the shared one formats one call at a time.
        String time;
        synchronized (simpleDateFormat) {
            time = simpleDateFormat.format(new Date());
        }

        // The 128-bit digest as hex has up to 32 characters and characters 10 to 25 are kept, so
        // "SYS" yields 3 + 12 + 16 = 31 characters.
        String uuid = UUID.randomUUID().toString();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(uuid.getBytes());
            uuid = new BigInteger(1, md.digest()).toString(16).substring(10, 26);
        } catch (Exception e) {
            // Without MD5, the UUID text's bytes are read as one number and 16 of its decimal
            // digits are used instead.
            uuid = new BigInteger(1, UUID.randomUUID().toString().getBytes()).toString().substring(10, 26);
        }

        return simpleCode + time + uuid;
    }


    /**
     * Prints a sample id with tag, date-time, seconds of day and four random digits, joined to an
     * uppercase UUID without dashes.
     */
    public static void main(String[] args) {
        System.out.printf(IDGenerator.genId("TX", DateFormatEnum.YYYYMMDDHHMMSS,4) + "-" +
                UUID.randomUUID().toString().toUpperCase().replaceAll("-", ""));
    }


}

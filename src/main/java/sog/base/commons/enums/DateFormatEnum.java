/*
 * Names the two date patterns, a date alone or a date plus time to the second.
 */
package sog.base.commons.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 日期格式枚举
 */
@Getter
@AllArgsConstructor
public enum DateFormatEnum {

    YYYYMMDD("yyyyMMdd"),
    YYYYMMDDHHMMSS("yyyyMMddHHmmss");

    /**
     * Pattern handed to Joda's DateTime.toString(pattern).
     */
    private String value;
}

/*
 * Formats the current time with a caller-given SimpleDateFormat pattern, using the device's
 * default locale and time zone.
 */
package com.garvemex.jbq.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 当前日期的字符串。
 */
public class DateUtils {

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** yyyy-MM-dd */
    public static String getCurTodayDateStr() {
        return getCurrentDate("yyyy-MM-dd");
    }
}

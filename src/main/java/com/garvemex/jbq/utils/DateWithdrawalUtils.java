/*
 * Turns times into short Chinese display strings and parses date-time text into epoch
 * milliseconds. format gives a relative age from the gap between now and a Date, stepping from
 * seconds up to years. getMessageDateStr gives HH:mm for today, a yesterday label, or yyyy-MM-dd
 * for older times. It reuses the static Calendar, StringBuilder and DateFormat objects on every
 * call. dateStrToMillis falls back to the current time whenever the text is empty or does not
 * parse.
 */
package com.garvemex.jbq.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateWithdrawalUtils
{
    private static final long ONE_MINUTE = 60000;
    private static final long ONE_HOUR = 3600000;
    private static final long ONE_DAY = 86400000;
    private static final long ONE_WEEK = 604800000;
    private static final String ONE_YEAR_AGO = "年前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_DAY_AGO = "天前";
    /**
     * Reused by getMessageDateStr on every call; each call overwrites their times before reading
     * them.
     */
    private static final Calendar CALENDAR_MSG = Calendar.getInstance();
    private static final Calendar CALENDAR_TODAY_ZERO = Calendar.getInstance();
    private static final Calendar CALENDAR_YESTERDAY_ZERO = Calendar.getInstance();
    private static final long DAY_OF_MILLISECOND = 24 * 60 * 60 * 1000;
    private static final StringBuilder STRING_BUILDER = new StringBuilder();
    private static final DateFormat DATE_FORMAT_YEAR_MONTH = new SimpleDateFormat("yyyy-MM-dd");
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_SECOND_AGO =  "秒前";

    public static String format(Date date) {
        // Positive when date lies in the past; a future date gives a negative delta, which falls
        // into the first branch and, after the clamp, yields "1秒前".
        long delta = new Date().getTime() - date.getTime();
        if (delta < 1L * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            // The clamp keeps sub-second gaps from showing zero, e.g. a delta of 400 ms gives 0
            // seconds and returns "1秒前".
            return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
        }
        if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        // Reached from 24 h up to just under 48 h, counted as elapsed time, not by calendar day.
        if (delta < 48L * ONE_HOUR) {
            return "昨天";
        }
        // Days here run from 2 to 29, e.g. a delta of 50 hours gives 2.
        if (delta < 30L * ONE_DAY) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }
        // The cutoff is 48 weeks (336 days); months are 30-day blocks, so 45 days gives 1.
        if (delta < 12L * 4L * ONE_WEEK) {
            long months = toMonths(delta);
            return (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
        } else {
            // Years are 12 months of 30 days, so at 340 days months is 11 and years 0, which the
            // clamp turns into 1.
            long years = toYears(delta);
            return (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
        }
    }

    /**
     * Each unit divides the previous one with integer division, truncating at every step.
     */
    private static long toSeconds(long millis) {
        return millis / 1000L;
    }

    private static long toMinutes(long millis) {
        return toSeconds(millis) / 60L;
    }

    private static long toHours(long millis) {
        return toMinutes(millis) / 60L;
    }

    private static long toDays(long millis) {
        return toHours(millis) / 24L;
    }

    private static long toMonths(long millis) {
        return toDays(millis) / 30L;
    }

    private static long toYears(long millis) {
        return toMonths(millis) / 12L;
    }
    /**
     * 获取消息时间显示文字
     */
    public static String getMessageDateStr(long millis)
    {
        CALENDAR_MSG.setTimeInMillis(millis);

        // Truncates the current time to midnight today in the default time zone used by
        // Calendar.getInstance.
        CALENDAR_TODAY_ZERO.setTimeInMillis(System.currentTimeMillis());
        CALENDAR_TODAY_ZERO.set(Calendar.HOUR_OF_DAY, 0);
        CALENDAR_TODAY_ZERO.set(Calendar.MINUTE, 0);
        CALENDAR_TODAY_ZERO.set(Calendar.SECOND, 0);
        CALENDAR_TODAY_ZERO.set(Calendar.MILLISECOND, 0);
        // after is strict, so the equality check lets a message at exactly midnight count as
        // today; later times today, and future times, also take this branch.
        if(CALENDAR_MSG.after(CALENDAR_TODAY_ZERO) || CALENDAR_TODAY_ZERO.getTimeInMillis() == millis)
        {
            STRING_BUILDER.setLength(0);

            int hour = CALENDAR_MSG.get(Calendar.HOUR_OF_DAY);
            int minute = CALENDAR_MSG.get(Calendar.MINUTE);
            // Pads single digits, e.g. 9:05 becomes "09:05".
            if(hour < 10)
                STRING_BUILDER.append(0);
            STRING_BUILDER.append(hour).append(":");
            if(minute < 10)
                STRING_BUILDER.append(0);
            STRING_BUILDER.append(minute);
            return STRING_BUILDER.toString();
        }

        // Midnight yesterday is taken as exactly 24 hours before midnight today.
        CALENDAR_YESTERDAY_ZERO.setTimeInMillis(CALENDAR_TODAY_ZERO.getTimeInMillis() - DAY_OF_MILLISECOND);
        if(CALENDAR_MSG.after(CALENDAR_YESTERDAY_ZERO) || CALENDAR_YESTERDAY_ZERO.getTimeInMillis() == millis)
        {
            return "昨天";
        }

        // Anything before yesterday's midnight shows only the date, with no time.
        return DATE_FORMAT_YEAR_MONTH.format(new Date(millis));
    }

    public static long dateStrToMillis(String str)
    {
        // Null or empty text yields the current time rather than an error.
        if(TextUtils.isEmpty(str))
            return new Date().getTime();
        SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            // A parse failure is only printed; d stays null and the method falls back to now
            // below.
            d = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(d == null)
            d = new Date();
        return d.getTime();
    }

}

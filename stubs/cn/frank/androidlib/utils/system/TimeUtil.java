// Stand-in for the maker's base library cn.frank.androidlib: dates as yyyy-MM-dd text; a week
// runs Monday to Sunday.
package cn.frank.androidlib.utils.system;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtil {

    private static final String FORMAT = "yyyy-MM-dd";

    public static String getCurDate() {
        return format(Calendar.getInstance());
    }

    /** The Monday of date's week. */
    public static String getWeekStartTime(String date) {
        Calendar c = parse(date);
        // DAY_OF_WEEK runs Sunday 1 .. Saturday 7, so this gives Monday 0 .. Sunday 6
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return format(c);
    }

    /** The Sunday of date's week. */
    public static String getWeekEndTime(String date) {
        return getAfterDate(getWeekStartTime(date), 6);
    }

    public static String getAfterDate(String date, int days) {
        Calendar c = parse(date);
        c.add(Calendar.DATE, days);
        return format(c);
    }

    public static String getBeforeDate(String date, int days) {
        return getAfterDate(date, -days);
    }

    private static Calendar parse(String date) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(FORMAT).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        return c;
    }

    private static String format(Calendar c) {
        return new SimpleDateFormat(FORMAT).format(c.getTime());
    }
}

/*
 * Tests GetUpActivity's daily check-in. open starts the screen through its static startActivity
 * from a plain host activity, then builds it from the recorded intent. Check-ins live in the
 * get_up preferences, keyed by the TimeUtil date string with an HH:mm value; the time label reads
 * today's entry.
 */
package com.garvemex.jbq.activity.getup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.garvemex.jbq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.frank.androidlib.utils.system.TimeUtil;

/** 起床打卡: the first tap of the day records the time; later taps that day keep it. */
@RunWith(RobolectricTestRunner.class)
public class GetUpActivityTest {
    // callers start these screens from an activity (the tabs' mContext)
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * startActivity only records the intent on the host, so the activity is built here from that
     * recorded intent.
     */
    private GetUpActivity open() {
        GetUpActivity.startActivity(host);
        return Robolectric.buildActivity(GetUpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the time label, which shows either the recorded time or a not-yet-checked-in message.
     */
    private static String time(GetUpActivity a) {
        return ((TextView) a.findViewById(R.id.act_get_up_tv_time)).getText().toString();
    }

    @Test
    public void firstCheckInRecordsAndShowsTheTime() {
        GetUpActivity a = open();
        // The date label shows today's date as TimeUtil formats it.
        assertEquals(TimeUtil.getCurDate(), ((TextView) a.findViewById(R.id.act_get_up_tv_date)).getText().toString());
        assertEquals("今天还没有打卡", time(a));
        // The minute may change between before and after the tap, so either formatted minute is
        // accepted.
        String before = new SimpleDateFormat("HH:mm").format(new Date());
        a.findViewById(R.id.act_get_up_btn).performClick();
        String after = new SimpleDateFormat("HH:mm").format(new Date());
        assertTrue(time(a), time(a).equals("今天 " + before + " 起床") || time(a).equals("今天 " + after + " 起床"));
    }

    @Test
    public void laterTapTheSameDayKeepsTheFirst() {
        // an earlier check-in today (and one yesterday) is already recorded on this device
        host.getSharedPreferences("get_up", Context.MODE_PRIVATE).edit()
                .putString(TimeUtil.getBeforeDate(TimeUtil.getCurDate(), 1), "05:00")
                .putString(TimeUtil.getCurDate(), "06:30").commit();
        // Yesterday's 05:00 entry is ignored; only today's 06:30 is shown.
        GetUpActivity a = open();
        assertEquals("今天 06:30 起床", time(a));
        // A second tap the same day leaves the stored 06:30 unchanged.
        a.findViewById(R.id.act_get_up_btn).performClick();
        assertEquals("今天 06:30 起床", time(a));
    }
}

/*
 * Checks that step records written per day through DataManager survive closing and reopening
 * Realm, that a second save for the same date tag rewrites the stored record instead of adding
 * one, and that a time-window query returns only the days inside it. saveDay queries by master 0
 * and date tag and, on a hit, reuses the stored id and create time before inserting. The test
 * writes three days, including a rewrite of today, closes the manager, then reads everything back
 * through a new DataManager.
 */
package com.garvemex.jbq.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garvemex.jbq.db.bean.StepRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerTest {
    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000, used to place records whole days
     * before or after today.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** As NStepFragment.updateStepCount writes a day: a new record, or the stored one rewritten. */
    private static void saveDay(DataManager dataManager, String dateTag, long time, int steps) {
        // An empty list means no record exists yet for master 0 on this date tag.
        List<StepRecord> data = dataManager.queryStepRecordList(0L, dateTag);
        StepRecord record = new StepRecord();
        // Id 0 and the given time are kept only when the date tag has no stored record.
        record.setId(0L);
        record.setCreateTime(time);
        if (data.size() > 0) {
            // Rereads the stored record so the rewrite keeps its id and first create time and only
            // the step count changes, leaving one record for the day.
            StepRecord stored = dataManager.queryStepRecord(data.get(0).getId());
            record.setId(stored.getId());
            record.setCreateTime(stored.getCreateTime());
        }
        record.setDateTag(dateTag);
        record.setMaster(0L);
        record.setStepNumber(steps);
        dataManager.insertStepRecord(record);
    }

    @Test
    public void daysAreWrittenRewrittenAndReadBackAfterReopen() {
        // As MApp sets Realm up.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Noon keeps each ±n·DAY offset on its intended calendar date even if a daylight-saving
        // shift moves it by an hour.
        c.set(Calendar.HOUR_OF_DAY, 12);
        long today = c.getTimeInMillis();

        DataManager dataManager = new DataManager(new RealmHelper());
        saveDay(dataManager, format.format(today - 2 * DAY), today - 2 * DAY, 4000);
        saveDay(dataManager, format.format(today - 9 * DAY), today - 9 * DAY, 7000);
        saveDay(dataManager, format.format(today), today, 100);
        saveDay(dataManager, format.format(today), today, 2500);
        // Reading back through a fresh DataManager shows the records came from storage, not from
        // the first instance.
        dataManager.closeRealm();

        dataManager = new DataManager(new RealmHelper());
        // The window runs from six days ago to tomorrow: it takes the two-days-ago and today
        // records and leaves out the nine-days-ago one, so two results, oldest first.
        List<StepRecord> week = dataManager.queryStepRecordList(0L, today - 6 * DAY, today + DAY);
        assertEquals(2, week.size());
        assertEquals(4000, week.get(0).getStepNumber());
        assertEquals(2500, week.get(1).getStepNumber());
        // Today's record is expected to carry id 3 after its rewrite, and that id to resolve back
        // to today's date tag.
        assertEquals(3, week.get(1).getId());
        assertEquals(format.format(today), dataManager.queryStepRecord(3).getDateTag());
    }
}

/*
 * SQLiteOpenHelper over three tables that onCreate creates empty the first time the file is
 * opened. Each add method inserts one row. The query methods read or aggregate rows for the
 * screens: a type name, the catalogue, a plan's rows with exercise details joined in, and a plan's
 * completion percentage. Every method opens the database itself through getReadableDatabase or
 * getWritableDatabase, and callers close the helper when done.
 */
package com.renrano.homegym.workouthome.Db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renrano.homegym.workouthome.Utils.Constant;

import java.util.ArrayList;

/**
 * 30 天训练的本地库：难度 ExerciseType，动作目录 ActivityInformation，每天的计划 DayWiseActivity
 * （一行一个动作，done 为 Constant.DAY_COMPLETE / DAY_NOT_COMPLETE；休息日只有一行，动作 id 为 0）。
 */
public class DemoDB extends SQLiteOpenHelper
{
    public DemoDB(Context context)
    {
        // Database file name and schema version 1; no cursor factory.
        super(context, "LoseWeightIN_30Days.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE ExerciseType (typeId INTEGER PRIMARY KEY, typeName TEXT)");
        db.execSQL("CREATE TABLE ActivityInformation (activityId INTEGER PRIMARY KEY, activityName TEXT, description TEXT, time INTEGER, unit TEXT, media TEXT)");
        // DayWiseActivity has no key: each row is one exercise on one day of one difficulty, and
        // sequence orders the rows within a day. activityId links to ActivityInformation.
        db.execSQL("CREATE TABLE DayWiseActivity (day INTEGER, activityId INTEGER, typeId INTEGER, count INTEGER, sequence INTEGER, done INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /** 一个动作：目录里的一项，或计划里某天的一行（day、count、done 只有计划行才有） */
    public static class Exercise
    {
        /**
         * getDayWiseActivity sets day, count, unit and done; getActivityInformation sets id and
         * description; both set name.
         */
        public int id, day, count;
        public String name, description, unit;
        public boolean done;
    }

    public int getCount(String table)
    {
        // Counts every row of the named table. table is placed in the SQL as a name, not bound as
        // an argument.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
    }

    public void addExerciseTypeDetailsFirsTime(int typeId, String typeName)
    {
        ContentValues values = new ContentValues();
        values.put("typeId", typeId);
        values.put("typeName", typeName);
        // insert returns -1 on a failed insert, for example a duplicate typeId, and that result is
        // discarded here.
        getWritableDatabase().insert("ExerciseType", null, values);
    }

    /** unit 为 "s" 的是按秒保持的动作 */
    public void addActivityInformationDetails(int activityId, String name, String description, int time, String unit, String media)
    {
        ContentValues values = new ContentValues();
        values.put("activityId", activityId);
        values.put("activityName", name);
        values.put("description", description);
        values.put("time", time);
        values.put("unit", unit);
        values.put("media", media);
        // A duplicate activityId is likewise rejected by the primary key without any signal to the
        // caller.
        getWritableDatabase().insert("ActivityInformation", null, values);
    }

    public void addDayWiseActivityDetails(int day, int activityId, int typeId, int count, int sequence, int done)
    {
        ContentValues values = new ContentValues();
        values.put("day", day);
        values.put("activityId", activityId);
        values.put("typeId", typeId);
        values.put("count", count);
        values.put("sequence", sequence);
        values.put("done", done);
        // Nothing stops the same day, activity and type from being inserted twice; every call adds
        // a new row.
        getWritableDatabase().insert("DayWiseActivity", null, values);
    }

    /** 该难度 30 天里所有行都已完成的天数所占的百分比，0 到 100 */
    public int getProgressOfType(int type)
    {
        // The inner query groups the plan's rows by day and keeps the days whose smallest done
        // value equals DAY_COMPLETE. Arguments are bound as text, so the CAST turns the second one
        // into an integer to compare with the integer MIN.
        long days = DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT COUNT(*) FROM (SELECT day FROM DayWiseActivity WHERE typeId = ? GROUP BY day HAVING MIN(done) = CAST(? AS INTEGER))",
                new String[]{String.valueOf(type), String.valueOf(Constant.DAY_COMPLETE)});
        // Integer math against the number of days in Constant.getDay(): 7 finished days of 30 give
        // 700 / 30 = 23.
        return (int) (days * 100 / Constant.getDay().size());
    }

    public String getTypeName(int type)
    {
        // stringForQuery throws if no row has this typeId, rather than returning null.
        return DatabaseUtils.stringForQuery(getReadableDatabase(), "SELECT typeName FROM ExerciseType WHERE typeId = ?",
                new String[]{String.valueOf(type)});
    }

    /** 动作目录，按 id */
    public ArrayList<Exercise> getActivityInformation()
    {
        ArrayList<Exercise> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT activityId, activityName, description FROM ActivityInformation ORDER BY activityId", null)) {
            while (c.moveToNext()) {
                Exercise e = new Exercise();
                e.id = c.getInt(0);
                e.name = c.getString(1);
                e.description = c.getString(2);
                list.add(e);
            }
        }
        return list;
    }

    /** 该难度计划的所有行，按天和顺序；休息日的行没有名字 */
    public ArrayList<Exercise> getDayWiseActivity(int type)
    {
        ArrayList<Exercise> list = new ArrayList<>();
        // The LEFT JOIN keeps rows with no catalogue match, such as rest-day rows, with a null
        // name and unit, so every plan row is returned.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT d.day, a.activityName, d.count, a.unit, d.done FROM DayWiseActivity d"
                + " LEFT JOIN ActivityInformation a ON a.activityId = d.activityId WHERE d.typeId = ? ORDER BY d.day, d.sequence",
                new String[]{String.valueOf(type)})) {
            while (c.moveToNext()) {
                Exercise e = new Exercise();
                e.day = c.getInt(0);
                e.name = c.getString(1);
                e.count = c.getInt(2);
                e.unit = c.getString(3);
                // Any stored value other than DAY_COMPLETE reads as not done.
                e.done = c.getInt(4) == Constant.DAY_COMPLETE;
                list.add(e);
            }
        }
        return list;
    }
}

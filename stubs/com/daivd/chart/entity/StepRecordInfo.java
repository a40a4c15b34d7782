// Stand-in for com.daivd.chart.entity.StepRecordInfo: one day's steps as the app and the stand-in
// server share it (Gson maps the fields by name).
package com.daivd.chart.entity;

public class StepRecordInfo {
    /** The day, yyyy-MM-dd (the server sends yyyy-MM-dd HH:mm:ss). */
    public String time;
    /** The chart label the app makes from time. */
    public String timeString;
    public int stepNumber;
    public int dailyGoal;
    public String calorie;
    public String kilometre;
}

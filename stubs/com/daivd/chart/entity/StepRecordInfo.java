// Stand-in for the SmartChart library's StepRecordInfo: one day's steps, a plain data class that
// the app draws and the backend stand-in (server.StandInServer) sends.
package com.daivd.chart.entity;

import java.io.Serializable;

public class StepRecordInfo implements Serializable {
    /** yyyy-MM-dd or yyyy-MM-dd HH:mm:ss */
    public String time;
    /** axis label */
    public String timeString;
    public int stepNumber;
    public int dailyGoal;
    public String calorie;
    public String kilometre;
}

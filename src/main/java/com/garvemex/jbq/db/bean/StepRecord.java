/*
 * Mutable holder for one day of local step data, keyed by id and owned by a user through master.
 * RealmHelper queries it by master together with dateTag or a createTime range, and assigns a
 * fresh id when id is 0.
 */
package com.garvemex.jbq.db.bean;

/**
 * 本地每日步数记录，master 为 0 表示未登录用户；id 为 0 的记录保存时取新 id。
 */
public class StepRecord {
    /**
     * 0 until the record is first inserted through RealmHelper.
     */
    private long id;
    /**
     * Every query in RealmHelper filters on this value, so records saved with a different master
     * are never returned for this user.
     */
    private long master;
    /**
     * Matched as an exact string by the dateTag query, so the format must stay identical.
     */
    private String dateTag; // yyyy-MM-dd
    private int stepNumber;
    private int cconsumeStepNumber;
    private int dailyGoal;
    private float kilometre;
    private float calorie;
    /**
     * The field RealmHelper's range query compares against its inclusive start and end times.
     */
    private long createTime;
    /**
     * Write-only here: there is a setter but no getter.
     */
    private long updateTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMaster() {
        return master;
    }

    public void setMaster(long master) {
        this.master = master;
    }

    public String getDateTag() {
        return dateTag;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getCconsumeStepNumber() {
        return cconsumeStepNumber;
    }

    public void setCconsumeStepNumber(int cconsumeStepNumber) {
        this.cconsumeStepNumber = cconsumeStepNumber;
    }

    public int getDailyGoal() {
        return dailyGoal;
    }

    public void setDailyGoal(int dailyGoal) {
        this.dailyGoal = dailyGoal;
    }

    public float getKilometre() {
        return kilometre;
    }

    public void setKilometre(float kilometre) {
        this.kilometre = kilometre;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}

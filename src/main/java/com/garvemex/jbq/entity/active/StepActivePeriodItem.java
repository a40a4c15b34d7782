/*
 * Describes one period of a step activity. It holds the period id and number, the activity and
 * sign-up time windows with their status codes, the goal and task the period uses, and head counts
 * with coin figures. Times are plain strings as received. Every numeric field is a boxed Long, so
 * a missing key leaves null rather than zero.
 */
package com.garvemex.jbq.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * id and periodNumber share the same comment but map to different keys, so they are separate
 * values. activeStatus uses 0 not started, 1 ongoing and 2 ended, the same codes
 * StepActiveRecordItem lists, while signUpStatus has only 0 and 1. conditions is read as Long
 * here, whereas ActiveDetailItem reads its conditions as Double.
 */
public class StepActivePeriodItem implements Serializable {

    /**
     * 期数
     */
    @SerializedName("id")
    public Long id;

    /**
     * 期数
     */
    @SerializedName("periodNumber")
    public Long periodNumber;
    /**
     * 开始时间
     */
    @SerializedName("activeStartTime")
    public String activeStartTime;
    /**
     * 结束时间
     */
    @SerializedName("activeEndTime")
    public String activeEndTime;
    /**
     * 报名开始时间
     */
    @SerializedName("signUpStartTime")
    public String signUpStartTime;
    /**
     * 报名结束时间
     */
    @SerializedName("signUpEndTime")
    public String signUpEndTime;
    /**
     * 活动状态
     * 0 未开始   1进行中  2已结束
     */
    @SerializedName("activeStatus")
    public Long activeStatus;
    /**
     * 报名状态
     * 0未报名  1报名中
     */
    @SerializedName("signUpStatus")
    public Long signUpStatus;

    /**
     * 活动达成条件
     */
    @SerializedName("conditions")
    public Long conditions;
    /**
     * 报名人数
     */
    @SerializedName("signUpPeopleNumber")
    public Long signUpPeopleNumber;

    /**
     * 报名奖励
     */
    @SerializedName("signUpCoins")
    public Long signUpCoins;

    /**
     * 完成人数
     */
    @SerializedName("finishPeopleNumber")
    public Long finishPeopleNumber;

    /**
     * 每多完成多少人添加金币
     */
    @SerializedName("everyAddCoins")
    public Long everyAddCoins;

    /**
     * 奖池增加金额
     */
    @SerializedName("bonusPoolsCoins")
    public Long bonusPoolsCoins;
    /**
     * 任务Id
     */
    @SerializedName("taskId")
    public Long taskId;

    /**
     * 任务Name
     */
    @SerializedName("taskName")
    public String taskName;
    /**
     * 任务类别   （1 步数达标  2 卡路里 3 公里）
     */
    @SerializedName("taskType")
    public Long taskType;
}

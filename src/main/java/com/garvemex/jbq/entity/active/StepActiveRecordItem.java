/*
 * One user's record for a step activity period: its number, status, finisher count, coins received
 * and available, claim state and period id.
 */
package com.garvemex.jbq.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Several fields are renamed from their JSON keys; periodNumber becomes period and prizeStatus
 * becomes status. status is a primitive int, so a missing key reads as 0, the code its comment
 * gives for claimable.
 */
public class StepActiveRecordItem implements Serializable {

    /**
     * 期数
     */
    @SerializedName("periodNumber")
    public Long period;
    /**
     * 活动状态  0 未开始   1进行中  2已结束
     */
    @SerializedName("activeStatus")
    public Long activeStatus;
    /**
     * 完成人数
     */
    @SerializedName("finishPeopleNumber")
    public Long finishPeople;
    /**
     * 实际获得奖励铜钱
     */
    @SerializedName("prizeCoins")
    public Long prizeCoins;
    /**
     * 可获得奖励铜钱
     */
    @SerializedName("bonusPoolsCoins")
    public Long bonusPoolCoins;
    /**
     * 奖励领取状态  1 已领取  0 可领取
     */
    @SerializedName("prizeStatus")
    public int status;
    /**
     * 任务id
     */
    @SerializedName("periodId")
    public Long periodId;

}

/*
 * Gson target for today's step reply from the server. It is also returned by updateTodayStep.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 今日步数信息；dateStr 不来自服务器，由 MApp.setTodayStepInfo 填入当天日期。
 */
public class TodayStepInfo implements Serializable {
    /**
     * 今日步数
     */
    @SerializedName("stepNumber")
    public int stepNumber;
    /**
     * 今日排名
     */
    @SerializedName("rankNum")
    public int rankNum;
    /**
     * 今日已兑换步数
     */
    @SerializedName("consumeStepNumber")
    public int consumeStepNumber;

    /**
     * Has no SerializedName, so Gson matches it by field name and leaves it null when the reply
     * has no such key.
     */
    public String dateStr;
}

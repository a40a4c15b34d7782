package com.garvemex.jbq.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 健身汇总
 */
public class FitnessInfoItem implements Serializable {
    /**
     * 累计健身时长（秒）
     */
    @SerializedName("totalFitnessTime")
    public long totalFitnessTime;
    /**
     * 累计健身次数
     */
    @SerializedName("totalFitnessNumber")
    public int totalFitnessNumber;
    /**
     * 累计消耗（卡）
     */
    @SerializedName("totalFitnessCalories")
    public long totalFitnessCalories;
}

package com.garvemex.jbq.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一次健身记录
 */
public class FitnessRecordItem implements Serializable {
    /**
     * 训练名称
     */
    @SerializedName("name")
    public String name;
    /**
     * 日期 yyyy-MM-dd
     */
    @SerializedName("dateTag")
    public String dateTag;
    /**
     * 时长（秒）
     */
    @SerializedName("time")
    public long time;
    /**
     * 消耗（卡）
     */
    @SerializedName("calories")
    public long calories;
}

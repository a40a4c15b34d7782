package com.garvemex.jbq.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 健身趋势：某一天的健身时长
 */
public class FitnessTrendItem implements Serializable {
    /**
     * 日期 yyyy-MM-dd
     */
    @SerializedName("dateTag")
    public String dateTag;
    /**
     * 当天健身时长（秒）
     */
    @SerializedName("time")
    public double time;
}

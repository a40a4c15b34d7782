package com.garvemex.jbq.entity.stepteam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 步团（我所在的团）
 */
public class StepTeam implements Serializable {
    /**
     * 团名
     */
    @SerializedName("name")
    public String name;
    /**
     * 成员昵称
     */
    @SerializedName("members")
    public ArrayList<String> members;
    /**
     * 全团今日步数
     */
    @SerializedName("todayStep")
    public int todayStep;
}

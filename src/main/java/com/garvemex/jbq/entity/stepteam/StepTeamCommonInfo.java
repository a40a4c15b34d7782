/*
 * Gson target for the step-team reply: totals across all teams, plus the user's own team.
 */
package com.garvemex.jbq.entity.stepteam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 步团公共数据（全部步团的合计），mineTeam 为我所在的团，未入团为 null
 */
public class StepTeamCommonInfo implements Serializable {
    /**
     * 步团数
     */
    @SerializedName("teamCount")
    public int teamCount;
    /**
     * 入团人数
     */
    @SerializedName("peopleCount")
    public int peopleCount;
    /**
     * 全部步团今日步数
     */
    @SerializedName("todayStep")
    public int todayStep;

    /**
     * StepTeamFragment hides the whole "my team" block when this is null.
     */
    @SerializedName("mineTeam")
    public StepTeam mineTeam;
}

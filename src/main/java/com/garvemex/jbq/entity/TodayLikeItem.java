package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 我今天点过的赞
 */
public class TodayLikeItem implements Serializable {
    /**
     * 被点赞的用户id
     */
    @SerializedName("targetId")
    public int targetId;
}

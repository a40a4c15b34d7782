package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 今日步数排行的一项
 */
public class SportRankingItem implements Serializable {
    /**
     * 用户id
     */
    @SerializedName("customerId")
    public int customerId;
    /**
     * 昵称
     */
    @SerializedName("name")
    public String name;
    /**
     * 头像
     */
    @SerializedName("img")
    public String img;
    /**
     * 今日步数
     */
    @SerializedName("step")
    public int step;
    /**
     * 今日被点赞数
     */
    @SerializedName("likeCount")
    public int likeCount;
    /**
     * 我今天是否点赞了  0 未点赞  1 已点赞
     */
    @SerializedName("isLike")
    public int isLike;
}

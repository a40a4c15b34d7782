/*
 * One participant in an activity: user id, nickname, avatar and distance reached, all boxed or
 * object types, so each can be null.
 */
package com.garvemex.jbq.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ActiveDetailItem.addPeoples is filled as a list of this type.
 */
public class ActivePeopleItem implements Serializable {
    /**
     * 用户userId
     */
    @SerializedName("userId")
    public Long userId;
    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    public String nickname;
    /**
     * 用户头像
     */
    @SerializedName("avatarUrl")
    public String avatarUrl;
    /**
     * 达成公里数
     */
    @SerializedName("runKM")
    public Double runKM;
}

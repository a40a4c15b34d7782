/*
 * Holds one user's profile, running totals and social and notice flags as Gson maps them from
 * JSON, each field bound to the key named in its @SerializedName. Being Serializable, an instance
 * can also be passed whole between components or stored with standard Java serialization.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields are public and never checked. Counts like totalSteps are int, while totalCalorie and
 * totalKilometre arrive as strings, so any arithmetic on those two needs parsing first.
 */
public class UserInfo implements Serializable {


    /**
     * Gson can call this no-argument constructor, so the declared defaults apply when a key is
     * absent. Primitives such as id, totalSteps and isFocus stay 0 or false, the boxed age and
     * weight stay null, and focusCount and fansCount stay 0L.
     */
    public UserInfo() {
    }
    /**
     * 用户id
     */
    @SerializedName("customerId")
    public int id;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 头像地址
     */
    @SerializedName("avatarUrl")
    public String avatarUrl;

    /**
     * 手机号码
     */
    @SerializedName("phone")
    public String phone;
    /**
     * 年龄
     */
    @SerializedName("age")
    public Integer age;
    /**
     * 体重
     */
    @SerializedName("weight")
    public Integer weight;
    /**
     * 性别
     */
    @SerializedName("gender")
    public String gender;
    /**
     * 总步数
     */
    @SerializedName("totalSteps")
    public int totalSteps;
    /**
     * 卡路里
     */
    @SerializedName("totalCalorie")
    public String totalCalorie;
    /**
     * 公里数
     */
    @SerializedName("totalKilometre")
    public String totalKilometre;
    /**
     * 运动天数
     */
    @SerializedName("totalExerciseDays")
    public int totalExerciseDays;
    /**
     * Read from the JSON key token as an opaque string; this class neither parses nor checks it.
     */
    @SerializedName("token")
    public String token;

    /**
     * 当前所在的公路行程
     */
    @SerializedName("currentRoadLevel")
    public int currentRoadLevel;


    /*用户被点赞的总次数*/
    @SerializedName("likeCount")
    public int likeCount;
    /*用户今天被点赞次数*/
    @SerializedName("todayLikeCount")
    public int todayLikeCount;
    /*用户每日目标*/
    @SerializedName("dailyGoal")
    public int dailyGoal;
    /*是否关注 FALSE 0未    TRUE 1已关注*/
    @SerializedName("focus")
    public boolean isFocus;
    /*关注数 */
    @SerializedName("focusCount")
    public Long focusCount = 0L;
    /*粉丝数 */
    @SerializedName("fansCount")
    public Long fansCount = 0L;
    /*是否实名认证 FALSE 0未认证    TRUE 1已认证*/
    @SerializedName("verifyFlag")
    public boolean verifyFlag;
    /*实名认证通知 FALSE 0 关闭   TRUE 1打开*/
    @SerializedName("noticeFlag")
    public boolean noticeFlag;
    /*提问获得邮票通知 FALSE 0 关闭   TRUE 1打开*/
    @SerializedName("noticeStampsFlag")
    public boolean noticeStampsFlag;
    /*省份*/
    @SerializedName("province")
    public String province;
    /*城市*/
    @SerializedName("city")
    public String city;
    /*最后登录时间*/
    @SerializedName("lastLoginTime")
    public String lastLoginTime;


}

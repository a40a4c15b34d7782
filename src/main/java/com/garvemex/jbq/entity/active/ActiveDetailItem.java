package com.garvemex.jbq.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric fields are boxed Long or Double and null when absent. Compare them with equals or after
 * a null-checked unbox, because == between two Longs compares identity outside -128..127. status
 * is decided by the server, so the client only reads it. conditions is a Double: for example, a
 * 120 km walking goal arrives as conditions = 120.0. addStatus uses 0 not joined, 1 joined;
 * prizeStatus uses 0 unclaimed, 1 claimed.
 */
public class ActiveDetailItem implements Serializable {
    /**
     * 活动id
     * <p>
     * 公共
     */
    @SerializedName("id")
    public Long id;
    /**
     * 活动名称
     */
    @SerializedName("name")
    public String name;
    /**
     * 活动描述   ===介绍
     */
    @SerializedName("des")
    public String des;
    /**
     * 海报图片     用于分享
     */
    @SerializedName("posterImg")
    public String posterImg;
    /**
     * 缩略图     用于列表
     */
    @SerializedName("thumbnail")
    public String thumbnail;
    /**
     * 封面用于详情 头部
     */
    @SerializedName("coverImg")
    public String coverImg;
    /**
     * 章节封面
     */
    @SerializedName("bgImg")
    public String bgImg;
    /**
     * 活动类型
     * 行程类型=0，乘动上身的邀请参与活动=10
     */
    @SerializedName("type")
    public Long type;
    /**
     * 活动达成条件：
     * <p>
     * 比如希望活动的达成条件是徒步120公里，那么conditions=120公里；
     * reachAmount=120
     */
    @SerializedName("conditions")
    public Double conditions;
    /**
     * 可用状态
     * 0不可用 1可用,可支持免费和付费活动切换
     */
    @SerializedName("available")
    public Long available;
    /**
     * 活动状态
     * 0 未开始或者月底抽奖活动
     * 1首次打开或者进行中
     * 2完成未领取
     * 3完成已领取
     * *********服务器决定
     */
    @SerializedName("status")
    public Long status;
    /**
     * 完成状态 0 未完成  1已完成
     */
    @SerializedName("finishStatus")
    public Long finishStatus;
    /**
     *添加自定义状态
     * 0 未参与   1参与中
     */
    @SerializedName("addStatus")
    public Long addStatus;
    /**
     * 奖励状态
     * 0 未领取  1已领取
     */
    @SerializedName("prizeStatus")
    public Long prizeStatus;
    /**
     * 完成后是否通知       0 不通知  1 通知
     */
    @SerializedName("isFinishNotify")
    public Long isFinishNotify;
    /**
     * 奖励铜钱获得个数
     */
    @SerializedName("prizeCoins")
    public Long prizeCoins;
    /**
     * 参与总人数
     */
    @SerializedName("totalAddPeople")
    public Long totalAddPeople;
    /**
     * 完成总人数
     */
    @SerializedName("totalFinishPeople")
    public Long totalFinishPeople;
    /**
     * 参与活动开始时间
     */
    @SerializedName("activeStartTime")
    public String activeStartTime;
    /**
     * 参与活动结束时间
     * (对于一天内完成任务的，key设置为同一天：小时分钟秒)
     */
    @SerializedName("activeEndTime")
    public String activeEndTime;
    /**
     * 报名开始
     */
    @SerializedName("signUpStartTime")
    public String signUpStartTime;
    /**
     * 报名结束
     */
    @SerializedName("signUpEndTime")
    public String signUpEndTime;
    /**
     * 最新参与用户信息集合 前十条
     */
    @SerializedName("addPeoples")
    public List<ActivePeopleItem> addPeoples;
    /**
     * H5 实现方法
     * 展示详情H5
     */
    @SerializedName("webUrl")
    public String webUrl;
    /**
     * 赛事配置信息
     * 用户足迹活动使用
     */
    @SerializedName("recordId")
    public Long recordId;
    /**
     * 达成公里数
     */
    @SerializedName("runKM")
    public Double runKM;

    /**
     * 勋章id
     * 奖励
     */
    @SerializedName("medalId")
    public Long medalId;

    /**
     * 勋章名称
     */
    @SerializedName("medalName")
    public String medalName;

    /**
     * 勋章url
     */
    @SerializedName("medalPicUrl")
    public String medalPicUrl;

}

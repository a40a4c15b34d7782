/*
 * Holds one activity summary from JSON: its id, name, participant counts, participation and
 * activity status codes, images, type and a page address for a detail view.
 */
package com.garvemex.jbq.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActiveItem implements Serializable {

    /**
     * 活动id
     */
    @SerializedName("activeId")
    public Long activeId;
    /**
     * 活动名称
     */
    @SerializedName("activeName")
    public String activeName;

    /**
     * 参与总人数
     */
    @SerializedName("totalAddPeople")
    public Long totalAddPeople;
    /**
     * 参与总次数
     */
    @SerializedName("totalAddNumber")
    public Long totalAddNumber;
    /**
     * 参与状态
     * 0 未参与  1参与中
     */
    @SerializedName("addStatus")
    public Long addStatus;
    /**
     * 活动状态
     * 0 未开始  1 进行中
     */
    @SerializedName("activeStatus")
    public Long activeStatus;
    /**
     * 活动描述   ===介绍
     */
    @SerializedName("activeDes")
    public String activeDes;
    /**
     * 活动背景图
     */
    @SerializedName("activeImg")
    public String activeImg;
    /**
     * 奖牌
     */
    @SerializedName("medalImg")
    public String medalImg;
    /**
     * 活动类型 0步数合成活动
     */
    @SerializedName("activeType")
    public Long activeType;

    /** 自定义字段；分组依据
     * 1 进行中
     * 2 未开始
     * 3 已结束
     */
    public Long type ;

    /**
     * H5 实现方法
     * 展示详情H5
     */
    @SerializedName("webUrl")
    public String webUrl;

}

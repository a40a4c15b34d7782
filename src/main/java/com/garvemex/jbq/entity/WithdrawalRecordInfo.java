package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * status and withdrawalAction are primitive ints, so a missing key reads as 0. That is a real code
 * in both (applying; red packet), not "unknown". name comes from "trueName".
 */
public class WithdrawalRecordInfo implements Serializable {
    /**
     * 提现金额
     */
    @SerializedName("money")
    public String money;
    /**
     * 姓名
     */
    @SerializedName("trueName")
    public String name;

    /**
     * 状态 0 申请中   1 处理中  2 处理成功  3 处理失败
     */
    @SerializedName("status")
    public int status;
    /**
     * 提现到帐时间
     */
    @SerializedName("createdAt")
    public String time;

    /**
     * 提现事项 1 邮票  0 红包 2 其他  3金币  4 积运动奖励   5 首次审核奖励
     */
    @SerializedName("withdrawalAction")
    public int withdrawalAction;
    /**
     * 订单号
     */
    @SerializedName("orderId")
    public String orderId;

    /**
     * 余额
     */
    @SerializedName("account")
    public String account;

    /**
     * 备注
     */
    @SerializedName("remark")
    public String remark;
}

/*
 * Gson target for the data part of the total-reward reply.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 累计奖励金额
 */
public class RewardTotalMoneyInfo implements Serializable {
    @SerializedName("money")
    public double money;
}

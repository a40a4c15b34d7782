/*
 * Result of joining a step activity: the period number and id, the coins awarded and the current
 * pool size.
 */
package com.garvemex.jbq.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * periodNumber and periodId are separate values. Both are boxed Long, like the coin counts, so
 * each is null if absent.
 */
public class StepActiveAddResultItem implements Serializable {

    /**
     * 当前期数
     */
    @SerializedName("periodNumber")
    public Long periodNumber;
    /**
     * 奖励铜钱获得个数
     */
    @SerializedName("prizeCoins")
    public Long prizeCoins;

    /**
     * 当前奖池金额
     */
    @SerializedName("bonusPoolsCoins")
    public Long bonusPoolsCoins;

    /**
     * 期数Id
     */
    @SerializedName("periodId")
    public Long periodId;

}

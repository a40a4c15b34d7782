/*
 * Holds four boxed Long totals and maxima read from JSON, each null when its key is absent.
 */
package com.garvemex.jbq.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserActivInfoItem implements Serializable {

    @SerializedName("totalEveryFiveNumber")
    public Long totalEveryFiveNumber;

    @SerializedName("totalEveryFivePrizeCoins")
    public Long totalEveryFivePrizeCoins;

    @SerializedName("everyFiveMaxStep")
    public Long everyFiveMaxStep;

    @SerializedName("everyFiveMaxPrizeCoins")
    public Long everyFiveMaxPrizeCoins;

}

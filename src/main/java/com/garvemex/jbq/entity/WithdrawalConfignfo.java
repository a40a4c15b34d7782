/*
 * Describes one withdrawal option from JSON, with its id, money and number; isSelect has no
 * annotation, so Gson binds it by its own name, and it starts false.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalConfignfo implements Serializable {
    @SerializedName("id")
    public long id;
    @SerializedName("money")
    public double money;
    @SerializedName("number")
    public int number;

    /**
     * 是否选中
     */
    public boolean isSelect = false;
}

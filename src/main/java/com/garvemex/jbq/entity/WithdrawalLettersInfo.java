/*
 * Holds one withdrawal notice, with a name, avatar, amount and time, built either by Gson from
 * JSON or by the constructor below.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalLettersInfo implements Serializable {
    /**
     * Arguments come in the order name, headImg, money, dateTime, which differs from the field
     * order. name maps to JSON key nickname and dateTime to updated.
     */
    public WithdrawalLettersInfo(String name, String headImg, String money, String dateTime) {
        this.name = name;
        this.headImg = headImg;
        this.money = money;
        this.dateTime = dateTime;
    }
    /**
     * 金额
     */
    @SerializedName("money")
    public String money;
    /**
     * 姓名
     */
    @SerializedName("nickname")
    public String name;

    /**
     * 头像
     */
    @SerializedName("headImg")
    public String headImg;
    /**
     * 提现到帐时间
     */
    @SerializedName("updated")
    public String dateTime;

}

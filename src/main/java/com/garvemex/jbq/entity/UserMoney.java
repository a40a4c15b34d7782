/*
 * Holds a user's income figures, balances and the identity and payout account details needed for
 * withdrawal, as Gson fills them from JSON.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every amount is a boxed Double, so a missing key leaves it null and it must be null-checked
 * before unboxing. The four identity and account strings instead start as empty strings and stay
 * so when their keys are absent.
 */
public class UserMoney implements Serializable {
    /// 累计收益
    @SerializedName("totalMoney")
    public Double totalMoney;
    /// 待打入余额
    @SerializedName("coinMoney")
    public Double coinMoney;
    /// 视频带入余额
    @SerializedName("vedioMoney")
    public Double vedioMoney;
    /// 运动带入余额
    @SerializedName("sportMoney")
    public Double sportMoney;
    /// 提问钱包余额
    @SerializedName("askStampsMoney")
    public Double askStampsMoney;
    /// 可提现余额
    @SerializedName("canWithdrawalMoney")
    public Double canWithdrawalMoney;
    /// 冻结余额
    @SerializedName("frozenMoney")
    public Double frozenMoney;
    /// 运动可提现收益
    @SerializedName("sportCanWithdrawalMoney")
    public Double sportCanWithdrawalMoney;
    /// * 身份证姓名
    @SerializedName("idcardName")
    public String idcardName = "";
    /// * 身份证号
    @SerializedName("idcardNumber")
    public String idcardNumber = "";
    /// * 支付宝姓名
    @SerializedName("zfbName")
    public String zfbName = "";
    /// * 支付宝账号
    @SerializedName("zfbAccount")
    public String zfbAccount = "";

}

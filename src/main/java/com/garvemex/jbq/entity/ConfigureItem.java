package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 启动时 init 接口下发的配置项，按 settingMark 区分。
 */
public class ConfigureItem implements Serializable {
    /**
     * 配置标识，如 "走路强者vivo"
     */
    @SerializedName("settingMark")
    public String settingMark;
    /**
     * 是否开放小程序/广告
     */
    @SerializedName("minApp")
    public boolean minApp;
    /**
     * 安卓是否开放
     */
    @SerializedName("android")
    public boolean android;
    /**
     * 安卓审核中的版本号
     */
    @SerializedName("androidVersionCode")
    public int androidVersionCode;
    /**
     * 版本号字段，同时用作 eCPM 门槛
     */
    @SerializedName("iosVersionCode")
    public String iosVersionCode;
}

/*
 * Gson target for replies whose data is a single boolean named value.
 */
package com.garvemex.jbq.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 只返回一个布尔结果的接口（如点赞后为 true，取消后为 false）。
 */
public class ConstantBooleanResp implements Serializable {
    @SerializedName("value")
    public boolean value;
}

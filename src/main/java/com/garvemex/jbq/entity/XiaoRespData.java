/*
 * Carries a generic result from JSON: a success flag, an int code and a failure message, shaped
 * like the sample in its comment.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class XiaoRespData implements Serializable {

    /**
     * {"success":true,"code":200,"failMsg":""}
     */

    @SerializedName("success")
    public boolean success;
    /**
     * Primitive, so it reads 0 when the key is absent, just as success reads false.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("failMsg")
    public String failMsg;


}

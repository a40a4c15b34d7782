/*
 * Gson target for init's data. aesKey becomes the key that encrypts every later request made
 * through call().
 */
package com.garvemex.jbq.net.resp;

import com.garvemex.jbq.entity.ConfigureItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * init 接口的返回：AES 密钥、有效期（秒）、服务器时间（秒）和配置列表。
 */
public class InitResp implements Serializable {
    @SerializedName("aesKey")
    public String aesKey;
    @SerializedName("expiresIn")
    public long expiresIn;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("configure")
    public ArrayList<ConfigureItem> configure;
}

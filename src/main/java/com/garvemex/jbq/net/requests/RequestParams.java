/*
 * URL and query parameters for one CommonOkHttpClient GET.
 */
package com.garvemex.jbq.net.requests;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求地址和查询参数
 */
public class RequestParams {
    public String url;
    /**
     * Keeps insertion order; adding the same key again replaces its value.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public void setUrl(String url) {
        this.url = url;
    }

    public void addParams(String key, String value) {
        params.put(key, value);
    }
}

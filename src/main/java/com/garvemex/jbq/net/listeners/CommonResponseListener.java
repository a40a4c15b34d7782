/*
 * Result callback for CommonOkHttpClient, which calls it on the main thread.
 */
package com.garvemex.jbq.net.listeners;

import org.json.JSONException;

/**
 * 请求结果回调，在主线程调用
 */
public interface CommonResponseListener {
    void onSuccess(Object responseObj, String result) throws JSONException;

    void onFailure(Object reasonObj);
}

/*
 * Carries a CommonResponseListener into CommonOkHttpClient.get.
 */
package com.garvemex.jbq.net.responses;

import com.garvemex.jbq.net.listeners.CommonResponseListener;

/**
 * 包装请求回调
 */
public class DisposeDataHandle {
    public final CommonResponseListener listener;

    public DisposeDataHandle(CommonResponseListener listener) {
        this.listener = listener;
    }
}

/*
 * Minimal OkHttp GET client. get() builds the URL from RequestParams and can move the host through
 * a system property. It appends the query parameters and enqueues the call. Both outcomes are
 * posted to the main thread through the handle's listener.
 */
package com.garvemex.jbq.net.clients;

import android.os.Handler;
import android.os.Looper;

import com.garvemex.jbq.net.requests.RequestParams;
import com.garvemex.jbq.net.responses.DisposeDataHandle;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单的 OkHttp 回调客户端（IP 查询用），结果回到主线程。
 * 设置了系统属性 jbq.ip.url 时，请求改发到该地址（只换协议、主机和端口，路径与参数不变）。
 */
public class CommonOkHttpClient {
    private static final CommonOkHttpClient INSTANCE = new CommonOkHttpClient();
    /**
     * Connect and read each time out after 10 seconds and are reported through onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public static CommonOkHttpClient getInstance() {
        return INSTANCE;
    }

    public void get(RequestParams params, DisposeDataHandle handle) {
        // A malformed params.url makes HttpUrl.get throw right here on the caller's thread, before
        // any callback.
        HttpUrl.Builder url = HttpUrl.get(params.url).newBuilder();
        String host = System.getProperty("jbq.ip.url");
        if (host != null) {
            HttpUrl to = HttpUrl.get(host);
            // Only scheme, host and port are copied from the override, so the original path and
            // any query already in params.url are kept.
            url.scheme(to.scheme()).host(to.host()).port(to.port());
        }
        // Added in the map's insertion order and encoded by HttpUrl.
        for (Map.Entry<String, String> e : params.params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and timeouts reach the listener on the main thread.
                main.post(() -> handle.listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on OkHttp's worker thread, because reading the body is blocking I/O; the
                // status code is not checked, so error replies also reach onSuccess.
                String body = response.body().string();
                main.post(() -> {
                    try {
                        handle.listener.onSuccess(response, body);
                    } catch (Exception e) {
                        // Any exception thrown by onSuccess, such as a JSONException, is passed to
                        // onFailure instead of crashing the main thread.
                        handle.listener.onFailure(e);
                    }
                });
            }
        });
    }
}

/*
 * Weather client built on the shared Retrofit cache, with the app id and secret passed as query
 * parameters. The reply is not unwrapped and not moved between threads, so callers pick their own
 * schedulers.
 */
package com.garvemex.jbq.net;

import com.garvemex.jbq.entity.WeatherRespData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 天气接口（不加密，调用方自己切线程）。地址可用系统属性 jbq.weather.url 指定（每次请求时读取）。
 */
public class ESRetrofitWrapper {
    /**
     * Created lazily under a class lock in getInstance.
     */
    private static ESRetrofitWrapper instance;

    interface Api {
        @GET("api")
        Observable<WeatherRespData> getWeather(@Query("appid") String id, @Query("appsecret") String key);
    }

    public static synchronized ESRetrofitWrapper getInstance() {
        if (instance == null) {
            instance = new ESRetrofitWrapper();
        }
        return instance;
    }

    /**
     * 当天天气，地区由服务器按请求 IP 判断
     */
    public Observable<WeatherRespData> getWeather(String id, String key) {
        // Looks up the base URL on each call and reuses the cached Retrofit for it, then builds a
        // fresh Api proxy.
        return ESRetrofitUtil.retrofit("jbq.weather.url", "https://weather-host.example/")
                .create(Api.class).getWeather(id, key);
    }
}

/*
 * Shared plumbing for both Retrofit wrappers. It caches one Retrofit per base URL, with Gson
 * conversion and RxJava 2 call adapters. It unwraps the {code, msg, data} reply envelope into data
 * or an APIException. It moves a chain onto the io thread with delivery on the main thread. It
 * AES-encrypts request payloads into a Base64 string.
 */
package com.garvemex.jbq.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 公共部分：回复 {code, msg, data} 的解包（code 不是 200 时抛 APIException），参数的 AES 加密，
 * io 线程请求、主线程回调。
 */
public class ESRetrofitUtil {
    /**
     * The only code unwrap accepts; every other code becomes an APIException.
     */
    public static final int OK = 200;

    /**
     * 服务器返回失败码；message 是服务器的提示
     */
    public static class APIException extends RuntimeException {
        /**
         * Kept so callers can branch on the server's failure code.
         */
        public final int code;
        public final String message;

        public APIException(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }

    /**
     * Gson fills these three fields by name from the reply body; T is decided by the Api method's
     * declared type.
     */
    static class Resp<T> {
        int code;
        String msg;
        T data;
    }

    /**
     * Never cleared, so each distinct base URL seen keeps its own Retrofit for the life of the
     * process.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    /**
     * 地址取自系统属性（每次调用时读取，测试和本机运行可指向替身服务器），没有则用默认地址
     */
    static synchronized Retrofit retrofit(String property, String defaultUrl) {
        // Read on every call, so changing the property sends later requests to the new host
        // without a restart.
        String baseUrl = System.getProperty(property, defaultUrl);
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Code 200 returns data, which may be null; any other code, for example 500 with msg "busy",
     * throws APIException(500, "busy").
     */
    static <T> T unwrap(Resp<T> resp) {
        if (resp.code != OK) {
            throw new APIException(resp.code, resp.msg);
        }
        return resp.data;
    }

    /**
     * The whole upstream chain runs on io, and only delivery moves to the main thread, so
     * subscribers can touch views.
     */
    static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * AES/ECB/PKCS5Padding，密钥是 init 下发的 16 位字符串，密文转 Base64
     */
    static String encrypt(String key, String text) throws GeneralSecurityException {
        // ECB mode with PKCS5 padding, so equal plaintexts under the same key give equal
        // ciphertexts.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are the AES key, so they must be 16, 24 or 32 bytes long, or init
        // throws; a 16-character ASCII key gives AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // NO_WRAP keeps the Base64 on one line, so it can go into a form field unchanged.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}

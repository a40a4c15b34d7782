/*
 * Keeps user and app state in one private SharedPreferences file through a shared singleton. Plain
 * values are stored directly. The init config list and the user record go through Gson as JSON
 * strings. Login state is worked out from the cached user. Every getter falls back to a default
 * when its key was never written. Every setter writes asynchronously with apply(), so a read that
 * follows in the same process already sees the new value.
 */
package com.garvemex.jbq.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.entity.ConfigureItem;
import com.garvemex.jbq.entity.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 用户和应用状态的本地缓存（SharedPreferences "user_data_cache"）。
 * 上下文取 MApp，所以从 MApp.onCreate 起即可使用；token 存在缓存的 UserInfo 中。
 */
public class UserDataCacheManager {
    /**
     * Built eagerly at class load, but it does not touch preferences until a method runs.
     */
    private static final UserDataCacheManager INSTANCE = new UserDataCacheManager();
    private final Gson gson = new Gson();

    public static UserDataCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so MApp.getInstance() must already be set before any method here is
     * used.
     */
    private SharedPreferences sp() {
        return MApp.getInstance().getSharedPreferences("user_data_cache", Context.MODE_PRIVATE);
    }

    /**
     * 首次启动（同意隐私协议前）为 true，直到 setFirst()
     */
    public boolean isFirst() {
        return sp().getBoolean("first", true);
    }

    public void setFirst() {
        sp().edit().putBoolean("first", false).apply();
    }

    /**
     * 常驻通知（计步服务）开关，默认开
     */
    public boolean getNotify() {
        return sp().getBoolean("notify", true);
    }

    /**
     * 隐私模式：为 true 时不出广告
     */
    public boolean getKeyYinSi() {
        return sp().getBoolean("yinsi", false);
    }

    public String ismCity() {
        return sp().getString("city", "");
    }

    public void setmCity(String city) {
        sp().edit().putString("city", city).apply();
    }

    public String getOaid() {
        return sp().getString("oaid", "");
    }

    public void setOaid(String oaid) {
        sp().edit().putString("oaid", oaid).apply();
    }

    public ArrayList<ConfigureItem> getInitConfig() {
        // An empty cache parses "[]" into an empty list.
        ArrayList<ConfigureItem> items = gson.fromJson(sp().getString("init_config", "[]"),
                new TypeToken<ArrayList<ConfigureItem>>() {
                }.getType());
        // Guards the case where a null list was stored, because Gson writes it as "null" and reads
        // that back as null.
        return items == null ? new ArrayList<>() : items;
    }

    public void setInitConfig(ArrayList<ConfigureItem> items) {
        sp().edit().putString("init_config", gson.toJson(items)).apply();
    }

    public String getTempAesKey() {
        return sp().getString("aes_key", "");
    }

    public void setTempAesKey(String key) {
        sp().edit().putString("aes_key", key).apply();
    }

    /**
     * 取得密钥的时间（毫秒）
     */
    public long getAesKeyTime() {
        // 0 means no key time has been recorded yet.
        return sp().getLong("aes_key_time", 0);
    }

    public void setAesKeyTime(long time) {
        sp().edit().putLong("aes_key_time", time).apply();
    }

    /**
     * 密钥有效期（秒）
     */
    public long getAesKeyTimeExpiresInTime() {
        return sp().getLong("aes_key_expires_in", 0);
    }

    public void setAesKeyTimeExpiresInTime(long expiresIn) {
        sp().edit().putLong("aes_key_expires_in", expiresIn).apply();
    }

    /**
     * 未登录时的每日目标步数
     */
    public String getFootTarget() {
        // Kept as a string, unlike the int dailyGoal in StepRecord, so callers parse it; the
        // default is "1000".
        return sp().getString("foot_target", "1000");
    }

    public void setFootTarget(String target) {
        sp().edit().putString("foot_target", target).apply();
    }

    public void setReward(boolean reward) {
        sp().edit().putBoolean("reward", reward).apply();
    }

    public UserInfo getUserInfo() {
        // Returns null when nothing was saved, because Gson's fromJson returns null for a null
        // string.
        return gson.fromJson(sp().getString("user_info", null), UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        sp().edit().putString("user_info", gson.toJson(userInfo)).apply();
    }

    /**
     * 缓存了用户和 token 即为已登录
     */
    public boolean isLogin() {
        UserInfo userInfo = getUserInfo();
        // A cached user with an empty or null token counts as logged out, so saving a user without
        // a token does not log anyone in.
        return userInfo != null && !TextUtils.isEmpty(userInfo.token);
    }

    /**
     * 某个转化事件（如激活）是否已上报
     */
    public boolean isReported(String kind) {
        // Each kind gets its own flag key, for example "active" maps to "reported_active"; unknown
        // kinds read as not reported.
        return sp().getBoolean("reported_" + kind, false);
    }

    public void setReported(String kind) {
        sp().edit().putBoolean("reported_" + kind, true).apply();
    }
}

/*
 * Reports conversion events to the backend at most once per successful kind. Each public method
 * passes a fixed kind string to report. report checks a per-kind flag in UserDataCacheManager and
 * sends the cached OAID.
 */
package com.garvemex.jbq.utils;

import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;

/**
 * 向后台上报转化事件（带缓存的 OAID），每种事件只报一次
 */
public class AdCommonBizUtils {

    /**
     * 激活
     */
    public static void uploadActive1() {
        report("active");
    }

    /**
     * 注册（高价值广告展示）
     */
    public static void updateRegister1() {
        report("register");
    }

    private static void report(String kind) {
        UserDataCacheManager cache = UserDataCacheManager.getInstance();
        if (cache.isReported(kind)) {
            return;
        }
        // The flag is set only in the success callback, so a failed upload is only printed and the
        // next call tries again.
        EnpcryptionRetrofitWrapper.getInstance()
                .uploadActive(kind, cache.getOaid())
                .subscribe(resp -> cache.setReported(kind), Throwable::printStackTrace);
    }
}

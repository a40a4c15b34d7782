/*
 * Derives privacy consent from the cached first-launch flag in UserDataCacheManager.
 */
package com.garvemex.jbq.utils;

import com.garvemex.jbq.common.UserDataCacheManager;

public class SUtils {

    /**
     * 同意隐私协议后（首次启动标记已清除）才可出广告
     */
    public static boolean isPrivacyAgreed() {
        return !UserDataCacheManager.getInstance().isFirst();
    }
}

/*
 * Gates actions on login: isLogin returns the cached login state and, when logged out, first shows
 * a short toast asking the user to log in.
 */
package com.garvemex.jbq.utils;

import android.content.Context;
import android.widget.Toast;

import com.garvemex.jbq.common.UserDataCacheManager;

public class CommonBizUtils {

    /**
     * 未登录时提示先登录
     */
    public static boolean isLogin(Context context) {
        if (UserDataCacheManager.getInstance().isLogin()) {
            return true;
        }
        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
        return false;
    }
}

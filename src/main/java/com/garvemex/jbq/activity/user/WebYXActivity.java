/*
 * Adds only a static starter to X5Activity, passing this class, a title and a URL to
 * X5Activity.start.
 */
package com.garvemex.jbq.activity.user;

import android.content.Context;

import com.garvemex.jbq.tbs.X5Activity;

/**
 * 隐私政策、第三方清单、个人信息清单等网页，同 X5Activity
 */
public class WebYXActivity extends X5Activity {

    public static void startActivity(Context context, String title, String url) {
        start(context, WebYXActivity.class, title, url);
    }
}

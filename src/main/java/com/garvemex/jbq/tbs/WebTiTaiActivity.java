/*
 * Web page activity that uses X5Activity's file chooser. It turns on the file chooser by
 * overriding canPickFile.
 */
package com.garvemex.jbq.tbs;

import android.content.Context;

/**
 * 体态评估网页：同 X5Activity，网页可以选择文件（调用前已申请存储权限）
 */
public class WebTiTaiActivity extends X5Activity {

    /**
     * Launches this subclass through the shared start helper.
     */
    public static void startActivity(Context context, String title, String url) {
        start(context, WebTiTaiActivity.class, title, url);
    }

    @Override
    protected boolean canPickFile() {
        return true;
    }
}

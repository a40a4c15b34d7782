/*
 * Opens the same web page screen as X5Activity, but launched under the X5Activity2 class.
 */
package com.garvemex.jbq.tbs;

import android.content.Context;

/**
 * 网页页面（BMI），同 X5Activity
 */
public class X5Activity2 extends X5Activity {

    public static void startAct(Context context, String title, String url) {
        start(context, X5Activity2.class, title, url);
    }
}

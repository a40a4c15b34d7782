// Stand-in for Umeng analytics (MobclickAgent): records nothing and never throws.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) { }

    public static void onResume(Context context) { }

    public static void onPause(Context context) { }

    public static void onEvent(Context context, String eventId) { }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) { }
}

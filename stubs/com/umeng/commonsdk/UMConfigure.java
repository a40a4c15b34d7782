// Stand-in for Umeng's UMConfigure: the analytics set-up calls, which record nothing and never throw.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) { }

    public static void init(Context context, int deviceType, String pushSecret) { }

    public static void setLogEnabled(boolean enabled) { }

    public static void setProcessEvent(boolean enabled) { }
}

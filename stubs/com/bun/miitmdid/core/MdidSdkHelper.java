// Stand-in for the MSA device-id SDK (com.bun.miitmdid): the device is reported as not supported
// (InitSdk returns 1008612 and never calls the listener), so no OAID is ever handed out.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230516;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** Accepts any non-empty certificate text. */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    /** Nothing here waits, so the timeout has nothing to bound. */
    public static void setGlobalTimeout(long timeoutMillis) { }

    public static int InitSdk(Context context, boolean isLogOn, boolean isCert, boolean isSync,
                              boolean errorInvokeException, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}

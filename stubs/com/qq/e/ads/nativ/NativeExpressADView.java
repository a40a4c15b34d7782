// Stand-in for the GDT (Tencent) ad SDK: a native express ad view, itself the placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdPlaceholder;

public class NativeExpressADView extends TextView {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdPlaceholder ad;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        ad = new AdPlaceholder(this, () -> listener.onADExposure(this),
                () -> listener.onADClicked(this), () -> listener.onADClosed(this));
    }

    /**
     * Rendering always succeeds here, posted without drawing any ad content.
     */
    public void render() {
        AdPlaceholder.post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
        ad.destroy();
    }
}

// Stand-in for the Pangle (CSJ) ad SDK: the dislike (close) callback of feed and banner ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}

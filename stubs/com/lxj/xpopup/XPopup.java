// Stand-in for XPopup: the Builder hands the custom popup back, and the popup shows itself in a dialog.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) { }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}

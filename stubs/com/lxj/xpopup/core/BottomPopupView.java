// Stand-in for XPopup: a popup at the bottom of the screen, as wide as the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void setUpWindow(Window window) {
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
    }
}

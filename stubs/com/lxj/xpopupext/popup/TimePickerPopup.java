// Stand-in for XPopupExt: bottom popup with year/month/day wheels, 取消 and 确定.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.view.WheelTime;

/**
 * Always opens on today, over a fixed 1900 to 2100 range, with year, month and day wheels; the
 * XPopupExt popup also lets the caller set the default date, the range and the mode.
 */
public class TimePickerPopup extends BottomPopupView {
    private TimePickerListener timePickerListener;
    // Read by reflection in the app (TimePickerPopupExt): keep the name and type.
    private WheelTime wheelTime;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = button("取消", Gravity.START);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button("确定", Gravity.END);
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(wheelTime.getTime(), v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout wheels = new LinearLayout(getContext());
        wheelTime = new WheelTime(wheels, () -> {
            if (timePickerListener != null) timePickerListener.onTimeChanged(wheelTime.getTime());
        });
        root.addView(bar);
        root.addView(wheels);
        addView(root);
    }

    private TextView button(String text, int gravity) {
        TextView button = new TextView(getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setGravity(gravity);
        button.setTextSize(16);
        button.setText(text);
        return button;
    }
}

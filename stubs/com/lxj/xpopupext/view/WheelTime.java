// Stand-in for XPopupExt: year, month and day wheels (1900-2100), starting on today.
package com.lxj.xpopupext.view;

import android.widget.LinearLayout;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelTime {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    /**
     * Only year, month and day wheels exist here, while the library's WheelTime also carries hour,
     * minute and second wheels.
     */
    private final WheelView year, month, day;

    public WheelTime(LinearLayout parent, Runnable onChanged) {
        Calendar today = Calendar.getInstance();
        year = add(parent, START_YEAR, END_YEAR, "年", today.get(Calendar.YEAR) - START_YEAR);
        month = add(parent, 1, 12, "月", today.get(Calendar.MONTH));
        day = add(parent, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), "日", today.get(Calendar.DAY_OF_MONTH) - 1);
        OnItemSelectedListener listener = index -> {
            int days = calendar(1).getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day.getAdapter().getItemsCount() != days) {
                day.setAdapter(new ArrayWheelAdapter<>(range(1, days, "日")));
                day.setCurrentItem(Math.min(day.getCurrentItem(), days - 1));
            }
            onChanged.run();
        };
        year.setOnItemSelectedListener(listener);
        month.setOnItemSelectedListener(listener);
        day.setOnItemSelectedListener(listener);
    }

    private static WheelView add(LinearLayout parent, int from, int to, String label, int current) {
        WheelView wheel = new WheelView(parent.getContext());
        wheel.setAdapter(new ArrayWheelAdapter<>(range(from, to, label)));
        wheel.setCurrentItem(current);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    private static List<String> range(int from, int to, String label) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(i + label);
        return items;
    }

    private Calendar calendar(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), dayOfMonth);
        return calendar;
    }

    public void setCyclic(boolean cyclic) {
        year.setCyclic(cyclic);
        month.setCyclic(cyclic);
        day.setCyclic(cyclic);
    }

    /** The picked day at 00:00. */
    public Date getTime() {
        return calendar(day.getCurrentItem() + 1).getTime();
    }
}

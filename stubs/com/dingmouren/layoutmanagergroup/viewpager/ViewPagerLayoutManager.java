// Stand-in for LayoutManagerGroup: one page per screen (PagerSnapHelper); reports the page that settles.
package com.dingmouren.layoutmanagergroup.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private boolean initialized;
    private int selected;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!initialized && getChildCount() > 0) {
            initialized = true;
            if (listener != null) listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View page = state == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(this) : null;
        if (page == null || listener == null) return;
        int position = getPosition(page);
        // Settling again on the page already selected, including page 0 at the start, reports
        // nothing here, whereas LayoutManagerGroup calls onPageSelected on every idle settle.
        if (position == selected) return;
        if (selected < getItemCount()) listener.onPageRelease(position > selected, selected);
        selected = position;
        listener.onPageSelected(position, position == getItemCount() - 1);
    }
}

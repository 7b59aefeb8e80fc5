// Stand-in for Android-PickerView: draws the adapter's items around currentItem; drag or tap to move.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {FILL}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 7;
    private boolean alphaGradient;
    private boolean cyclic = true;
    private float textSize;
    private float lineSpacingMultiplier = 2f;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private float downY;
    private float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    /**
     * The divider type is ignored in this stub, while Android-PickerView's WheelView uses it to
     * choose how its dividers are drawn.
     */
    public void setDividerType(DividerType type) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    /** Labels are not drawn by this stand-in. */
    public void isCenterLabel(boolean centerLabel) {
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), center = getHeight() / 2f;
        paint.setColor(dividerColor);
        paint.setAlpha(255);
        canvas.drawLine(0, center - h / 2, getWidth(), center - h / 2, paint);
        canvas.drawLine(0, center + h / 2, getWidth(), center + h / 2, paint);
        int n = count();
        if (n == 0) return;
        int from = (int) Math.floor((offset - center) / h) - 1, to = (int) Math.ceil((offset + center) / h) + 1;
        for (int k = from; k <= to; k++) {
            int index = currentItem + k;
            if (cyclic) index = Math.floorMod(index, n);
            else if (index < 0 || index >= n) continue;
            float y = center + k * h - offset, distance = Math.abs(y - center);
            paint.setColor(distance < h / 2 ? textColorCenter : textColorOut);
            if (alphaGradient) paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / center)));
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = downY - event.getY();
                invalidate();
                break;
            // The wheel snaps to the nearest item at once, with no fling or animated scroll,
            // unlike the library's WheelView.
            case MotionEvent.ACTION_UP:
                float h = itemHeight();
                int steps = Math.round((Math.abs(offset) < h / 4 ? event.getY() - getHeight() / 2f : offset) / h);
                offset = 0;
                select(currentItem + steps);
                break;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }

    private void select(int index) {
        int n = count();
        if (n == 0) return;
        index = cyclic ? Math.floorMod(index, n) : Math.max(0, Math.min(n - 1, index));
        boolean changed = index != currentItem;
        currentItem = index;
        invalidate();
        if (changed && listener != null) listener.onItemSelected(index);
    }
}

package com.quadarex.caigen.widget.marqueeview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.quadarex.caigen.R;

/**
 * A vertical list that moves up by one row every few seconds and goes back to the first row
 * after the last, so the rows keep cycling (an adapter with an endless count never ends).
 */
public class MarqueeView extends RecyclerView {

    private static final long INTERVAL = 3000;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 0 && canScrollVertically(1)) {
                smoothScrollBy(0, Math.max(1, getChildAt(0).getBottom() - getPaddingTop()));
            } else if (canScrollVertically(-1)) {
                scrollToPosition(0);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        start();
    }

    private void start() {
        removeCallbacks(scrollTask);
        if (getAdapter() != null) {
            postDelayed(scrollTask, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Inside a scroll view the height would be unbounded and an endless adapter would never
        // finish laying out, so it is capped.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(
                    getResources().getDimensionPixelSize(R.dimen.marquee_max_height), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

/*
 * Turns a BaseAdapter's views into carousel pages and advances them on a timer. ImagesPageAdapter
 * multiplies the item count by REPEAT when there is more than one item, and setAdapter jumps to
 * the middle of that range so the pager can be moved either way for a long time. loopTask posts
 * itself every INTERVAL ms: it steps one page with animation, or jumps back into the middle range
 * without animation when the end is reached. Touch handling cancels the task on a finger down and
 * reposts it on up or cancel, and attaching restarts it, but only after startLoop has set looping.
 */
package com.quadarex.caigen.widget.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A carousel: pages come from a BaseAdapter through ImagesPageAdapter, which repeats them so the
 * pager can keep going forward, and startLoop moves to the next page every few seconds (paused
 * while a finger is down). The listener gets the pager position; position % count is the page.
 */
public class LunBoViewPager extends ViewPager {

    private static final long INTERVAL = 3000;
    /**
     * With 3 items the adapter reports 3000 pages and starts at 3 * 500 = 1500, which is item 1500
     * % 3 = 0.
     */
    private static final int REPEAT = 1000;

    public interface OnScreenChangeListener {
        void onScreenChange(int currentIndex);
    }

    private OnScreenChangeListener onScreenChangeListener;
    /**
     * Set by startLoop; touch and attach handling read it so they only repost the task once a loop
     * has been asked for.
     */
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // The count check keeps an empty or one-item carousel still, while the task keeps
            // reposting itself below.
            if (adapter instanceof ImagesPageAdapter && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // Example with 3 items: at page 2999, next is 3000, which reaches the count, so
                // the pager jumps to 1500 + 3000 % 3 = 1500 (item 0), the item that follows item
                // 2, without animation.
                if (next >= adapter.getCount()) {
                    setCurrentItem(((ImagesPageAdapter) adapter).startPosition() + next % ((ImagesPageAdapter) adapter).realCount(), false);
                } else {
                    setCurrentItem(next, true);
                }
            }
            // Reposted on every path, so the loop only ends through removeCallbacks.
            postDelayed(this, INTERVAL);
        }
    };

    public LunBoViewPager(Context context) {
        this(context, null);
    }

    public LunBoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onScreenChangeListener != null) {
                    // The raw pager position is passed on; the listener takes it modulo the item
                    // count.
                    onScreenChangeListener.onScreenChange(position);
                }
            }
        });
    }

    public void setOnScreenChangeListener(OnScreenChangeListener onScreenChangeListener) {
        this.onScreenChangeListener = onScreenChangeListener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // With one item the count is 1 and no offset applies; with more, starting in the middle
        // leaves room to swipe backward too.
        if (adapter instanceof ImagesPageAdapter && adapter.getCount() > 1) {
            setCurrentItem(((ImagesPageAdapter) adapter).startPosition(), false);
        }
    }

    public void startLoop() {
        looping = true;
        // Removing first means repeated calls leave exactly one pending step.
        removeCallbacks(loopTask);
        postDelayed(loopTask, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Cancelled on a finger down so the page does not move under the finger.
            removeCallbacks(loopTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && looping) {
            // Reposting restarts a full interval after release, instead of stepping at the old
            // deadline.
            removeCallbacks(loopTask);
            postDelayed(loopTask, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            // Needed because detaching removes the pending task.
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so no step runs on a view that has left the window.
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    /**
     * Shows the views of a BaseAdapter as pages. With more than one item the items repeat, so
     * position % item count is the item of a page.
     */
    public class ImagesPageAdapter extends PagerAdapter {

        private final BaseAdapter adapter;

        public ImagesPageAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            // Forwards changes from the BaseAdapter to this pager adapter; with POSITION_NONE
            // below, every page is rebuilt.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int realCount() {
            return adapter.getCount();
        }

        int startPosition() {
            // A multiple of the item count, so the start page maps to item 0.
            return realCount() * (REPEAT / 2);
        }

        @Override
        public int getCount() {
            int count = realCount();
            // Zero or one item is returned as is, so no repeated pages and no looping.
            return count > 1 ? count * REPEAT : count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is asked for each time, with no view to reuse, and the view itself is
            // the page key that isViewFromObject compares.
            View view = adapter.getView(position, null, container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes ViewPager destroy and re-create every page on notifyDataSetChanged rather than
            // keep stale views.
            return POSITION_NONE;
        }
    }
}

/*
 * The constructor builds one fixed-size ImageView per star, reads the initial rating and draws it
 * through showStar. showStar is the only place that chooses star images from the current value.
 * setStar clamps the value to the star count before redrawing. Click handlers exist only after
 * setOnRatingChangeListener is called on a non-indicator bar, so a listener given to an indicator
 * bar is stored but never called.
 */
package com.quadarex.caigen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadarex.caigen.R;

/**
 * A row of star images. It reads android:numStars (default 5), android:rating and
 * android:isIndicator from the layout. Once a listener is set, a tap on star n sets n stars and
 * reports n to it; a bar with no listener or marked as indicator only shows its value.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /**
     * obtainStyledAttributes returns values by position in this array, so index 0 is numStars, 1
     * is rating and 2 is isIndicator, matching the getInt, getFloat and getBoolean calls below.
     */
    private static final int[] ATTRS = {android.R.attr.numStars, android.R.attr.rating,
            android.R.attr.isIndicator};

    private float star;
    private boolean indicator;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        int starCount = a.getInt(0, 5);
        // Unlike setStar, the initial rating is not clamped here. A layout value above numStars
        // fills every star, and a negative one leaves all stars empty.
        star = a.getFloat(1, 0);
        indicator = a.getBoolean(2, false);
        a.recycle();
        int size = getResources().getDimensionPixelSize(R.dimen.rating_star_size);
        int gap = getResources().getDimensionPixelSize(R.dimen.rating_star_gap);
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            // Only stars after the first get the left gap, so the row is starCount × size +
            // (starCount − 1) × gap wide: 5 stars of 20 px with 4 px gaps take 116 px.
            params.leftMargin = i == 0 ? 0 : gap;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(imageView, params);
        }
        showStar();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
        if (indicator) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // count is captured per star, so star i reports i + 1: a tap on the third star sets
            // and reports 3.
            final int count = i + 1;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(count);
                    // The field is read at click time, so a listener set by a later call is the
                    // one the handlers report to.
                    if (RatingBar.this.onRatingChangeListener != null) {
                        RatingBar.this.onRatingChangeListener.onRatingChange(count);
                    }
                }
            });
        }
    }

    /**
     * Shows the given number of stars; a fraction fills that part of the next star.
     */
    public void setStar(float star) {
        // Clamps the value to between 0 and the star count: 7 on a 5-star bar becomes 5, and −1
        // becomes 0.
        this.star = Math.max(0, Math.min(star, getChildCount()));
        showStar();
    }

    private void showStar() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            // Example for 3.4 on five stars: the first three stars are full, the fourth is clipped
            // to about 0.4 of its width (level about 4000 of 10000), and the fifth is empty.
            if (star >= i + 1) {
                imageView.setImageResource(R.drawable.rating_star_full);
            } else if (star > i) {
                // ClipDrawable draws the full star from the left edge in the proportion level /
                // 10000. It is layered over an empty star, so the rest of that star still appears
                // empty.
                ClipDrawable part = new ClipDrawable(getResources().getDrawable(R.drawable.rating_star_full),
                        Gravity.LEFT, ClipDrawable.HORIZONTAL);
                part.setLevel((int) ((star - i) * 10000));
                imageView.setImageDrawable(new LayerDrawable(new Drawable[]{
                        getResources().getDrawable(R.drawable.rating_star_empty), part}));
            } else {
                imageView.setImageResource(R.drawable.rating_star_empty);
            }
        }
    }
}

// Stand-in for MagicIndicator's LinePagerIndicator, written from the app's calls: a line under
// the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a rounded bar 3dp thick. Its ends are interpolated from the current title view toward the
 * next one by the scroll offset: at offset 0.5, titles spanning 0–100 and 100–200 give a bar from
 * 50 to 150. The mode picks the title's edges, its padded content, or a 20dp span around its
 * centre.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private static final int MODE_MATCH_EDGE = 0;
    private static final int MODE_WRAP_CONTENT = 1;
    /** The line has a fixed width, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mLineHeight;
    private final float mLineWidth;
    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private List<Integer> mColors = new ArrayList<>();
    private List<View> mTitleViews = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Height and width are fixed here with no setters, whereas the library's
        // LinePagerIndicator offers setLineHeight and setLineWidth.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 20);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = new ArrayList<>();
        for (Integer color : colors) {
            mColors.add(color);
        }
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        mTitleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleViews.isEmpty() || mPosition < 0 || mPosition >= mTitleViews.size()) {
            return;
        }
        View current = mTitleViews.get(mPosition);
        View next = mTitleViews.get(Math.min(mPosition + 1, mTitleViews.size() - 1));
        float left = left(current) + (left(next) - left(current)) * mOffset;
        float right = right(current) + (right(next) - right(current)) * mOffset;
        mRect.set(left, getHeight() - mYOffset - mLineHeight, right, getHeight() - mYOffset);
        mPaint.setColor(mColors.isEmpty() ? 0xFF1582F3 : mColors.get(mPosition % mColors.size()));
        canvas.drawRoundRect(mRect, mLineHeight / 2, mLineHeight / 2, mPaint);
    }

    private float left(View title) {
        if (mMode == MODE_EXACTLY) {
            return (title.getLeft() + title.getRight()) / 2f - mLineWidth / 2;
        }
        return mMode == MODE_WRAP_CONTENT ? title.getLeft() + title.getPaddingLeft() : title.getLeft();
    }

    private float right(View title) {
        if (mMode == MODE_EXACTLY) {
            return (title.getLeft() + title.getRight()) / 2f + mLineWidth / 2;
        }
        return mMode == MODE_WRAP_CONTENT ? title.getRight() - title.getPaddingRight() : title.getRight();
    }
}

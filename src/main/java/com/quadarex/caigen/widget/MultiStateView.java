/*
 * Inflates the five non-content state views once in the constructor and adds them as full-size
 * hidden children. Children declared in the layout XML are added afterwards and count as content.
 * setViewState shows only the state view for the chosen index, or every content child when the
 * index is 0, and hides everything else. onFinishInflate reapplies the current state once the XML
 * children exist.
 */
package com.quadarex.caigen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quadarex.caigen.R;

/**
 * Shows one of six states over the same area: 0 content (the children given in the layout),
 * 1 server error, 2 content error or empty, 3 loading, 4 network error, 5 not found.
 */
public class MultiStateView extends FrameLayout {

    /**
     * Index 0 has no layout because it stands for the content. The constructor loop therefore
     * starts at 1, and stateViews[0] stays null.
     */
    private static final int[] STATE_LAYOUTS = {0, R.layout.msv_server_error, R.layout.msv_content_error,
            R.layout.msv_loading, R.layout.msv_net_error, R.layout.msv_404};

    private final View[] stateViews = new View[STATE_LAYOUTS.length];
    private int viewState = 0;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 1; i < STATE_LAYOUTS.length; i++) {
            View view = inflate(context, STATE_LAYOUTS[i], null);
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            stateViews[i] = view;
        }
    }

    /**
     * The view of a state: the first content child for 0, the state's own view for 1 to 5.
     */
    public View getView(int state) {
        if (state == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                if (!isStateView(getChildAt(i))) {
                    return getChildAt(i);
                }
            }
            // Returns null when the layout supplied no content child.
            return null;
        }
        return stateViews[state];
    }

    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A state view is visible only if it is the view for the requested state, and a
            // content child is visible only when the state is 0. State 3, for example, shows only
            // the loading view. A state outside 0 to 5 throws ArrayIndexOutOfBoundsException.
            boolean shown = isStateView(child) ? child == stateViews[state] : state == 0;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /**
     * Compares by identity. The null in stateViews[0] never matches a real child.
     */
    private boolean isStateView(View view) {
        for (View stateView : stateViews) {
            if (stateView == view) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setViewState(viewState);
    }
}

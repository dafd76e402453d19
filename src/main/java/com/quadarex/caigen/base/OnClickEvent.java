package com.quadarex.caigen.base;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click per interval, so a double tap opens one screen.
 */
public abstract class OnClickEvent implements View.OnClickListener {

    private static final long INTERVAL = 800;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (lastClick == 0 || now - lastClick >= INTERVAL) {
            lastClick = now;
            singleClick(v);
        }
    }

    public abstract void singleClick(View v);
}

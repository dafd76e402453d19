/*
 * Clips the RecyclerView's canvas to a rectangle the size of the view with rounded corners.
 * setCornerRadius stores the radius and invalidates the attached view, so the next onDraw rebuilds
 * the shared path with the new value.
 */
package com.quadarex.caigen.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;

/**
 * Clips what the RecyclerView draws, its items included, to a rectangle with rounded corners.
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    private final Path path = new Path();
    private final RectF rectF = new RectF();
    private float cornerRadius;

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The path is rebuilt on every draw from the parent's current size, so a resize needs no
        // extra call; a radius of 0 gives a plain rectangle.
        rectF.set(0, 0, parent.getWidth(), parent.getHeight());
        path.reset();
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        c.clipPath(path);
    }
}

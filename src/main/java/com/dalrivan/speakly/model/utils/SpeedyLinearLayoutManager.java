/*
 * Replaces the linear layout manager's smooth scroll with one that moves at a fixed pace per pixel
 * and stops with the target item centred in the list rather than aligned to an edge. Each
 * smoothScrollToPosition call builds a new scroller, gives it the target position and hands it to
 * startSmoothScroll.
 */
package com.dalrivan.speakly.model.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);

            }
            @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, scaled by screen density: at 480 dpi this is about 0.21
                // ms per pixel, so a 1000 px scroll takes roughly 208 ms.
                return 100f / displayMetrics.densityDpi;
            }
            // offset that centers the view inside the box
            @Override public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Box centre minus view centre, each found by integer halving. A box of 0..1000
                // and a view of 100..300 give 500 - 200 = 300. snapPreference is ignored, so every
                // target is centred.
                int x = ((boxEnd - boxStart) / 2 + boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
                return x;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

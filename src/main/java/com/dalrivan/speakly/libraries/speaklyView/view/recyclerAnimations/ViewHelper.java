/*
 * Returns a view to its untransformed state before it is reused for another item animation: full
 * opacity, unit scale, no translation or rotation, and the pivot at its measured center.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {

    // Puts the view's animated properties back to their defaults and clears pending animation settings.
    public static void resetView(View view) {
        ViewCompat.setAlpha(view, 1.0f);
        ViewCompat.setScaleY(view, 1.0f);
        ViewCompat.setScaleX(view, 1.0f);
        ViewCompat.setTranslationY(view, 0.0f);
        ViewCompat.setTranslationX(view, 0.0f);
        ViewCompat.setRotation(view, 0.0f);
        ViewCompat.setRotationY(view, 0.0f);
        ViewCompat.setRotationX(view, 0.0f);
        // The pivot uses integer division of the measured size, so a view 101 pixels tall gets
        // pivot 50, and an unmeasured view gets 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0L);
    }
}

package com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {

    // Puts the view's animated properties back to their defaults and clears pending animation settings.
    public static void resetView(View view) {
        // Each setter below restores one default, ending with the pivot at the view's centre, so a
        // recycled view starts its next animation from a neutral state.
        ViewCompat.v0(view, 1.0f);
        ViewCompat.Q0(view, 1.0f);
        ViewCompat.P0(view, 1.0f);
        ViewCompat.W0(view, 0.0f);
        ViewCompat.V0(view, 0.0f);
        ViewCompat.M0(view, 0.0f);
        ViewCompat.O0(view, 0.0f);
        ViewCompat.N0(view, 0.0f);
        ViewCompat.K0(view, view.getMeasuredHeight() / 2);
        ViewCompat.J0(view, view.getMeasuredWidth() / 2);
        // Dropping the interpolator and zeroing the start delay keeps settings from an earlier
        // animation out of the next one.
        ViewCompat.e(view).i(null).l(0L);
    }
}

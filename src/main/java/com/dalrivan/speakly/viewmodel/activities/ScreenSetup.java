package com.dalrivan.speakly.viewmodel.activities;

import android.app.Activity;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyView.functions.ActivityExtensionsKt;

/**
 * The system bars of an old screen (the old grammar page's setupScreen).
 */
public class ScreenSetup {
    private final Activity activity;

    public ScreenSetup(Activity activity) {
        this.activity = activity;
    }

    /** White status and navigation bars with dark icons, as the page's white toolbar. */
    public void applyGrammarScreen() {
        ActivityExtensionsKt.applySystemBars(activity, R.color.white, null, true, R.color.white, null, true);
    }
}

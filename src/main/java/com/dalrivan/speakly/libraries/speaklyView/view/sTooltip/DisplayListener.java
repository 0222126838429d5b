package com.dalrivan.speakly.libraries.speaklyView.view.sTooltip;

import android.view.View;

/**
 * This interface is used to be notified when tooltip is shown or hidden
 */
public interface DisplayListener {

    /**
     * Invoked when visibility of tooltip has changed
     *
     * @param view    The tooltip view
     * @param visible true if it is visible, false if it's hidden
     */
    void onDisplayChanged(View view, boolean visible);
}

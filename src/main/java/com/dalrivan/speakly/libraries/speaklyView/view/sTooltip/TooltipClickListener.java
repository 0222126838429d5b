package com.dalrivan.speakly.libraries.speaklyView.view.sTooltip;

import android.view.View;

/**
 * This interface is to listen for click events on a tooltip
 */
public interface TooltipClickListener {

    /**
     * @param view    The actual tooltip view
     * @param tooltip Tooltip object
     */
    void onTooltipClick(View view, Tooltip tooltip);
}

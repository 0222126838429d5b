/*
 * Exposes the tab count item's root FrameLayout through ViewBinding; it binds no child views.
 */
package com.dalrivan.speakly.features.wordbank.view.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWordbankTabCountBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

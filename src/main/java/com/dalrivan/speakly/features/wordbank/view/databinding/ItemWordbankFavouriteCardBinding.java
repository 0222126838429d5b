/*
 * Exposes the root ConstraintLayout of the favourite card item through ViewBinding, with no child
 * view fields.
 */
package com.dalrivan.speakly.features.wordbank.view.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWordbankFavouriteCardBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Implements ViewBinding only by returning the ConstraintLayout in its private rootView field from
 * getRoot; it keeps no child view references.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemListeningReviewBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

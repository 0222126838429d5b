/*
 * Implements ViewBinding only by returning the ConstraintLayout held in its private rootView field
 * from getRoot; it holds no other views.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReviewCardMemorizeBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

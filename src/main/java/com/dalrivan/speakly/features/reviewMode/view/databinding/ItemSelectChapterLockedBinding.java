/*
 * Implements ViewBinding only by returning the CardView in its private rootView field from
 * getRoot; it exposes no other views.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectChapterLockedBinding implements ViewBinding {
  private CardView rootView;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }
}

/*
 * Minimal ViewBinding that holds a single CardView root field and returns it from getRoot, binding
 * no child views.
 */
package com.dalrivan.speakly.features.classroom.view.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemLjChapterCompletedBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}

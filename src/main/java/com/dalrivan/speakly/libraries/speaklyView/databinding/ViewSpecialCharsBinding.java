package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_special_chars}.
 */
public final class ViewSpecialCharsBinding implements ViewBinding {
  /**
   * The root is a RecyclerView, so callers can attach adapters without casting.
   */
  private RecyclerView rootView;

  @Override
  public RecyclerView getRoot() {
    return this.rootView;
  }
}

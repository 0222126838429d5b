package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;

/**
 * Binding for the practice toolbar, which exposes one icon only.
 */
public final class ViewToolbarLsPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /** The same close icon, under the name the practice screen reads (the summary reads ivClose). */
  @NonNull
  public final ImageView btnClose;

  private ViewToolbarLsPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a single child the labeled block is not needed; the check throws directly.
   */
  @NonNull
  public static ViewToolbarLsPracticeBinding bind(@NonNull View rootView) {
    // Field ivClose is bound from ID leftIcon, so it is the left icon of the layout.
    int id = R.id.leftIcon;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewToolbarLsPracticeBinding((ConstraintLayout) rootView, ivClose);
  }
}

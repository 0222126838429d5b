/*
 * Gives typed access to a toolbar whose ConstraintLayout root has one required child, found under
 * the ID leftIcon. bind looks it up once and throws, naming that ID, when it is absent. Otherwise
 * the constructor stores the one view in iconImage, ivClose and btnClose, three names for a single
 * object.
 */
package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;

public final class ViewToolbarLsPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView ivClose;

  /**
   * A third name for iconImage, set from the same constructor argument.
   */
  @NonNull
  public final ImageView btnClose;

  private ViewToolbarLsPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.ivClose = iconImage;
    this.btnClose = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarLsPracticeBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the check and the throw sit inline.
    int id = R.id.leftIcon;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewToolbarLsPracticeBinding((ConstraintLayout) rootView, iconImage);
  }
}

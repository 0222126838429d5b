/*
 * Gives typed access to a toolbar whose ConstraintLayout root holds a left icon, a right icon and
 * a title text. bind finds the three in that order and throws, naming the first absent ID;
 * otherwise it builds the binding. The binding publishes each view under two field names that
 * refer to one object, so a click listener or text set through one name applies to the other.
 */
package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;

public final class ViewToolbarLsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rightIcon;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView ivInfo;

  /**
   * Filled from the layout ID toolbarTitle, not titleText, so that is the ID the layout must keep.
   */
  @NonNull
  public final TextView titleText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView tvNext;

  private ViewToolbarLsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.ivBack = leftIcon;
    this.rightIcon = rightIcon;
    this.ivInfo = rightIcon;
    this.titleText = titleText;
    this.tvNext = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If the root contains none of the three views, the error names leftIcon, the first one checked.
   */
  @NonNull
  public static ViewToolbarLsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException
      // here, after all three views were found.
      return new ViewToolbarLsBinding((ConstraintLayout) rootView, leftIcon, rightIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

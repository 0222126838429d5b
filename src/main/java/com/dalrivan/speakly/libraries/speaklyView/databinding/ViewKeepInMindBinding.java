package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_keep_in_mind}.
 */
public final class ViewKeepInMindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final TextView bodyText;

  /**
   * Private; only bind creates instances, after both text views were found.
   */
  private ViewKeepInMindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.bodyText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Checks the title first, then the description, so the title is reported when both are absent.
   * The root must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static ViewKeepInMindBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.m1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ViewKeepInMindBinding((ConstraintLayout) rootView, titleText, descriptionText);
    }
    // id still holds the lookup that failed, because it is reassigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

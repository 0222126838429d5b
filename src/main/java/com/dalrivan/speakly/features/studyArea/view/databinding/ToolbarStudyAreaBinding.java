/*
 * Binds an inflated subtree whose root is a FrameLayout, and has only bind and no inflate, so it
 * is built from a view found inside another layout, as FragmentStudyAreaBinding.bind does. bind
 * looks up eight children under that root in a fixed order and throws naming the first absent id.
 * The constructor keeps the eight views and gives three of them second names, so stats, cog and
 * reportFlag are the same objects as container, fourthIcon and thirdIcon.
 */
package com.dalrivan.speakly.features.studyArea.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.studyArea.view.R;

public final class ToolbarStudyAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ConstraintLayout stats;

  @NonNull
  public final ImageView cog;

  @NonNull
  public final ImageView reportFlag;

  private ToolbarStudyAreaBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstIcon,
      @NonNull TextView firstLabel, @NonNull ImageView secondIcon,
      @NonNull ConstraintLayout container, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondIcon = secondIcon;
    this.container = container;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    // stats and container are one object, so layout or visibility changes through either name act
    // on the same view.
    this.stats = container;
    // the settings cog (its click opens the settings popup anchored here) and the report flag
    // (its click opens the report dialog); the screen shows one of them
    this.cog = fourthIcon;
    this.reportFlag = thirdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStudyAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.j;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.k;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.t;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.v;
      // This view is also stored as reportFlag, and the next lookup's view (id w) as cog. Swapping
      // ids v and w would swap which one the constructor treats as the cog.
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.x;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.y;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The root cast needs the given view to be a FrameLayout. For the study-area screen that is
      // the view with id u, so changing that view's type breaks this cast.
      return new ToolbarStudyAreaBinding((FrameLayout) rootView, firstIcon, firstLabel, secondIcon,
          container, thirdIcon, fourthIcon, secondLabel, thirdLabel);
    }
    // The message names a toolbar child, so a missing-view error raised during
    // FragmentStudyAreaBinding.bind may come from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

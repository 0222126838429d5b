/*
 * Binds the review finish layout to typed fields: mostly images, dividers and text views, plus one
 * constraint Group. inflate creates the layout detached and hands its root to bind, which searches
 * for each child in the order the fields are declared. When all are present it builds the binding
 * with the root cast to ConstraintLayout. Otherwise the first absent child ends binding with an
 * exception naming its resource id.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.reviewMode.view.R;

public final class FragmentReviewFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View contentDivider;

  /**
   * A ConstraintLayout Group does not contain views. It references them by id and applies its
   * visibility and elevation to each, so hiding this field hides every view it lists.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView confettiImage;

  @NonNull
  public final ImageView sparkleImage;

  @NonNull
  public final ImageView ribbonImage;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView actionText;

  /**
   * Reached only from bind once every lookup has returned a view, which is why each parameter is
   * non-null.
   */
  private FragmentReviewFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull ImageView starImage, @NonNull ImageView trophyImage,
      @NonNull View headerDivider, @NonNull View contentDivider, @NonNull Group contentGroup,
      @NonNull ImageView confettiImage, @NonNull ImageView sparkleImage,
      @NonNull ImageView ribbonImage, @NonNull View buttonBackground, @NonNull View footerDivider,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView scoreText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.starImage = starImage;
    this.trophyImage = trophyImage;
    this.headerDivider = headerDivider;
    this.contentDivider = contentDivider;
    this.contentGroup = contentGroup;
    this.confettiImage = confettiImage;
    this.sparkleImage = sparkleImage;
    this.ribbonImage = ribbonImage;
    this.buttonBackground = buttonBackground;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind gets the layout root. With
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_review_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // id is set before each search, so a break leaves it pointing at the lookup that failed.
    // Example: with every image found but headerDivider missing, the block exits holding R.id.x,
    // and the remaining lookups from contentDivider onward are skipped.
    missingId: {
      id = R.id.g;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      id = R.id.x;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.D;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.G;
      // The generic lookup casts without a check, so a view with this id that is not a Group fails
      // with ClassCastException rather than the missing-view message.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.K;
      ImageView confettiImage = ViewBindings.findChildViewById(rootView, id);
      if (confettiImage == null) {
        break missingId;
      }

      id = R.id.L;
      ImageView sparkleImage = ViewBindings.findChildViewById(rootView, id);
      if (sparkleImage == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      id = R.id.b0;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.g0;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.n0;
      // If several text views are absent, only the first in this order, titleText, is named in the
      // exception.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // All children have been found by this point. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentReviewFinishBinding((ConstraintLayout) rootView, badgeImage, starImage,
          trophyImage, headerDivider, contentDivider, contentGroup, confettiImage, sparkleImage,
          ribbonImage, buttonBackground, footerDivider, titleText, subtitleText, scoreText,
          actionText);
    }
    // getResourceName turns the failing id into its package:type/entry form, and the message is
    // built with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

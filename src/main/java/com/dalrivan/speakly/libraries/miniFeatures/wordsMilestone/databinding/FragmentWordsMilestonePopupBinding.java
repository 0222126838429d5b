/*
 * Builds a typed holder for the views of the words-milestone popup layout. inflate turns the
 * layout resource into a view tree and passes its root to bind, which looks up eleven child views
 * by ID and fails on the first one that is absent. The resulting object keeps the root and each
 * looked-up view in final fields, so callers reach them directly instead of repeating lookups. The
 * root must be a ConstraintLayout, because bind casts it before building the holder.
 */
package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.R;
import com.dalrivan.speakly.libraries.speaklyView.view.BottomFadeEdgeScrollView;

public final class FragmentWordsMilestonePopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final BottomFadeEdgeScrollView contentScrollView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView mascotImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these arguments
   * is null here.
   */
  private FragmentWordsMilestonePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImage, @NonNull Button actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull ImageView mascotImage, @NonNull BottomFadeEdgeScrollView contentScrollView,
      @NonNull ImageView backgroundImage, @NonNull Guideline guideline,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.mascotImage = mascotImage;
    this.contentScrollView = contentScrollView;
    this.backgroundImage = backgroundImage;
    this.guideline = guideline;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordsMilestonePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs; parent is still passed so the root gets layout parameters generated
    // from it.
    View root = inflater.inflate(R.layout.fragment_words_milestone_popup, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true, parent must be non-null,
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordsMilestonePopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Each lookup breaks out of this block on null, which skips construction and leaves the
    // remaining IDs unsearched; reaching the end means all eleven views exist.
    missingId: {
      id = R.id.a;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.b;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.c;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.e;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.f;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView mascotImage = ViewBindings.findChildViewById(rootView, id);
      if (mascotImage == null) {
        break missingId;
      }

      id = R.id.h;
      BottomFadeEdgeScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.j;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.k;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all
      // children were found.
      return new FragmentWordsMilestonePopupBinding((ConstraintLayout) rootView, topImage,
          actionButton, titleText, subtitleText, firstDivider, secondDivider, mascotImage,
          contentScrollView, backgroundImage, guideline, footerText);
    }
    // Converts the numeric ID into its resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

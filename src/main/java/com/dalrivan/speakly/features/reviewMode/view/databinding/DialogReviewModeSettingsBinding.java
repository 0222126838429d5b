/*
 * Binds the review mode settings dialog layout to typed fields, so callers reach its views without
 * their own id lookups. inflate creates the layout and hands its root to bind. bind searches for
 * each required child in a fixed order and passes all of them, with the root, to the private
 * constructor. The first child that cannot be found stops binding with an exception naming its
 * resource, so a returned binding has every field set.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.reviewMode.view.R;

public final class DialogReviewModeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final SwitchCompat reviewModeSwitch;

  @NonNull
  public final View settingsDivider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View optionView;

  @NonNull
  public final TextView titleText;

  private DialogReviewModeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull SwitchCompat reviewModeSwitch,
      @NonNull View settingsDivider, @NonNull TextView descriptionText, @NonNull ImageView iconImage,
      @NonNull View optionView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.reviewModeSwitch = reviewModeSwitch;
    this.settingsDivider = settingsDivider;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.optionView = optionView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind must receive that root. When attachToParent is true, parent must not be null, because
    // the root is then added to it by hand.
    View root = inflater.inflate(R.layout.dialog_review_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewModeSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is written before each search, so at a break it still holds the id that was not found.
      // Example: if the header divider is found but the switch is not, the block exits with id
      // equal to R.id.k and the later five lookups never run.
      id = R.id.j;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.k;
      SwitchCompat reviewModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reviewModeSwitch == null) {
        break missingId;
      }

      id = R.id.w;
      View settingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsDivider == null) {
        break missingId;
      }

      id = R.id.z;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.N;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.l0;
      View optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new DialogReviewModeSettingsBinding((ConstraintLayout) rootView, headerDivider,
          reviewModeSwitch, settingsDivider, descriptionText, iconImage, optionView, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

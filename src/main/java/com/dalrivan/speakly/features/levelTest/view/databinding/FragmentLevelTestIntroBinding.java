/*
 * Gives typed access to the level-test intro screen, whose root is a FrameLayout, through fourteen
 * child fields: texts, images, spacers, a divider and a Toolbar. inflate builds the tree from
 * fragment_level_test_intro and passes it to bind. bind checks each child in field order and
 * either builds the binding or throws for the first id it cannot find. Every child is required, so
 * changing the layout means keeping the fields, the constructor and bind in step.
 */
package com.dalrivan.speakly.features.levelTest.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.levelTest.view.R;

public final class FragmentLevelTestIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * Declared as a plain View, so any widget type placed under intro_divider is accepted without a
   * cast error.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Space spacerMiddle;

  @NonNull
  public final TextView footerText;

  /**
   * An androidx Toolbar found under this root by R.id.toolbar. It does not go through
   * ToolbarLevelTestBinding, which has no StepsView to pair it with here.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentLevelTestIntroBinding(@NonNull FrameLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage,
      @NonNull TextView descriptionText, @NonNull View divider, @NonNull Space spacerTop,
      @NonNull Space spacerBottom, @NonNull ImageView secondIcon, @NonNull TextView buttonText,
      @NonNull TextView captionText, @NonNull ImageView bannerImage, @NonNull Space spacerMiddle,
      @NonNull TextView footerText, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.secondIcon = secondIcon;
    this.buttonText = buttonText;
    this.captionText = captionText;
    this.bannerImage = bannerImage;
    this.spacerMiddle = spacerMiddle;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLevelTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is attached only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_level_test_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelTestIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup that returns null ends the block. Views checked later are never looked at
      // in that run.
      id = R.id.intro_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.intro_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.intro_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.intro_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.intro_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.intro_spacer_top;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.intro_spacer_bottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.intro_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.intro_button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.intro_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.intro_banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Uses the id spacer rather than an intro_ name like its neighbours, and stores the result
      // in spacerMiddle. Renaming the id in the layout needs a change here too.
      id = R.id.spacer;
      Space spacerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spacerMiddle == null) {
        break missingId;
      }

      id = R.id.intro_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind fails with ClassCastException for any other root
      // type, even when all children were found.
      return new FragmentLevelTestIntroBinding((FrameLayout) rootView, titleText, subtitleText,
          iconImage, descriptionText, divider, spacerTop, spacerBottom, secondIcon, buttonText,
          captionText, bannerImage, spacerMiddle, footerText, toolbar);
    }
    // id still holds the failed lookup. For example, a missing footer leaves R.id.intro_footer,
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

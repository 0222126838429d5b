/*
 * Gives typed access to the level-test result screen, whose root is a ConstraintLayout, through
 * twenty child fields: ten texts, four images, four progress bars, a nested ConstraintLayout and a
 * Space. inflate creates the tree from fragment_level_test_end and passes it to bind. bind looks
 * up the twenty children one at a time in field order. It either builds the binding with all of
 * them or throws for the first id it does not find. No child is optional, so adding or removing a
 * view in the layout means changing the field list, the constructor and bind together.
 */
package com.dalrivan.speakly.features.levelTest.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.levelTest.view.R;

public final class FragmentLevelTestEndBinding implements ViewBinding {
  /**
   * Reached only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView percentText;

  /**
   * A ConstraintLayout nested inside the root, separate from rootLayout. Its own children are not
   * bound here.
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ProgressBar progressBarWords;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final ImageView badgeImage;

  private FragmentLevelTestEndBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView leftIcon,
      @NonNull ImageView centerIcon, @NonNull ImageView rankIcon,
      @NonNull ProgressBar progressOne, @NonNull ProgressBar progressTwo,
      @NonNull ProgressBar progressThree, @NonNull TextView scoreText, @NonNull TextView levelText,
      @NonNull TextView rankText, @NonNull TextView percentText,
      @NonNull ConstraintLayout resultLayout, @NonNull Space spacer,
      @NonNull ProgressBar progressBarWords, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull ImageView badgeImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rankIcon = rankIcon;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.scoreText = scoreText;
    this.levelText = levelText;
    this.rankText = rankText;
    this.percentText = percentText;
    this.resultLayout = resultLayout;
    this.spacer = spacer;
    this.progressBarWords = progressBarWords;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLevelTestEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params but is not attached by inflate itself. It is added by
    // hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_test_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelTestEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. When several views are missing, only the
      // earliest one in this order is reported, so fixing that one can reveal the next on a later
      // run.
      id = R.id.end_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.end_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      // The view with id right_icon is stored in rankIcon. Searching for the field name will not
      // find the id.
      id = R.id.right_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.progress_one;
      ProgressBar progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progress_two;
      ProgressBar progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.progress_three;
      ProgressBar progressThree = ViewBindings.findChildViewById(rootView, id);
      if (progressThree == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The result is cast to ConstraintLayout when it is assigned. A view of another type under
      // result_layout would throw ClassCastException here rather than take the missing-view path.
      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The view with id progress_four is stored in progressBarWords, not in a field following the
      // progressOne to progressThree pattern.
      id = R.id.progress_four;
      ProgressBar progressBarWords = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWords == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The parameter is declared as a plain View, but bind
      // only works on a root of that type.
      return new FragmentLevelTestEndBinding((ConstraintLayout) rootView, titleText, subtitleText,
          leftIcon, centerIcon, rankIcon, progressOne, progressTwo, progressThree, scoreText,
          levelText, rankText, percentText, resultLayout, spacer, progressBarWords, labelOne, labelTwo,
          labelThree, labelFour, badgeImage);
    }
    // id still names the lookup that broke out of the block. For example, a missing badge leaves
    // R.id.badge_image, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a chat row built on a ConstraintLayout root, so callers
 * can reach them without their own lookups. The static bind method searches the inflated row for
 * eight child IDs in a fixed order and fails on the first one absent. Only when all eight are
 * found does it pass them to the private constructor. The constructor stores each view in two
 * public fields, so every pair names one object, and a change made through either name, such as
 * visibility or text, shows through the other. getRoot hands back the root that bind was given.
 */
package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrivan.speakly.features.liveSituation.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatPracticeBotBinding implements ViewBinding {
  /**
   * The row's outermost view, returned by getRoot; bind casts the passed view to this type, so a
   * root of another class fails with ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView btnToggleMessage;

  @NonNull
  public final LinearLayout contentLayout;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView avatarImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView profileImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LottieAnimationView animationView;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final ImageView statusIcon;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView ivAudioIdle;

  @NonNull
  public final StudyTextView messageText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StudyTextView tvMessage;

  /**
   * Private, so every instance comes through bind, which makes sure that none of the arguments is
   * null.
   */
  private ItemChatPracticeBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull LinearLayout contentLayout,
      @NonNull Guideline guideline, @NonNull CircleImageView avatarImage,
      @NonNull ImageView profileImage, @NonNull LottieAnimationView animationView,
      @NonNull ImageView statusIcon, @NonNull StudyTextView messageText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.btnToggleMessage = actionIcon;
    this.contentLayout = contentLayout;
    this.llAudio = contentLayout;
    this.guideline = guideline;
    this.avatarImage = avatarImage;
    this.ivAvatar = avatarImage;
    this.profileImage = profileImage;
    this.ivAudio = profileImage;
    this.animationView = animationView;
    this.lottieAudio = animationView;
    this.statusIcon = statusIcon;
    this.ivAudioIdle = statusIcon;
    this.messageText = messageText;
    this.tvMessage = messageText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes its resource ID into id before searching, so when a view is absent id still
   * holds that ID and the error can name it; with several views absent, only the first in this
   * order is reported.
   */
  @NonNull
  public static ItemChatPracticeBotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      StudyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so the constructor never sees a null
      // argument.
      return new ItemChatPracticeBotBinding((ConstraintLayout) rootView, actionIcon, contentLayout,
          guideline, avatarImage, profileImage, animationView, statusIcon, messageText);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so a layout lacking a required view
    // fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

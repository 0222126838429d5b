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


/**
 * Holds the views of one bot chat row, found once by ID so callers skip repeated lookups. Every
 * field is non-null once bind returns.
 */
public final class ItemChatPracticeBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToggleMessage;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final ImageView ivAudioIdle;

  @NonNull
  public final StudyTextView tvMessage;

  /**
   * Private so that instances come only from bind, which checks every child first.
   */
  private ItemChatPracticeBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToggleMessage, @NonNull LinearLayout llAudio,
      @NonNull Guideline guideline, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAudio, @NonNull LottieAnimationView lottieAudio,
      @NonNull ImageView ivAudioIdle, @NonNull StudyTextView tvMessage) {
    this.rootView = rootView;
    this.btnToggleMessage = btnToggleMessage;
    this.llAudio = llAudio;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivAudio = ivAudio;
    this.lottieAudio = lottieAudio;
    this.ivAudioIdle = ivAudioIdle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires the root to be a ConstraintLayout; any other root fails the cast with
   * ClassCastException, not the missing-view exception below.
   */
  @NonNull
  public static ItemChatPracticeBotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Lookups run in field order, so when several views are missing only the first one is
    // reported.
    missingId: {
      id = R.id.actionIcon;
      ImageView btnToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleMessage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The avatar is a ImageView, so the layout must declare that exact type under this ID
      // or the assignment fails with a ClassCastException.
      id = R.id.avatarImage;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView lottieAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudio == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView ivAudioIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIdle == null) {
        break missingId;
      }

      id = R.id.messageText;
      StudyTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null.
      return new ItemChatPracticeBotBinding((ConstraintLayout) rootView, btnToggleMessage, llAudio,
          guideline, ivAvatar, ivAudio, lottieAudio, ivAudioIdle, tvMessage);
    }
    // The id still holds the value of the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

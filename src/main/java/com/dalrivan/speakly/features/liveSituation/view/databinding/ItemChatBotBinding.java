package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView;

import android.widget.ImageView;

/**
 * Binds a bot chat item; it has no inflate method, so it is only bound onto views already inflated
 * inside another layout.
 */
public final class ItemChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final StudyTextView tvMessage;

  @NonNull
  public final TextView tvTranslation;

  private ItemChatBotBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout messageLayout,
      @NonNull StudyTextView tvMessage, @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.messageLayout = messageLayout;
    this.tvMessage = tvMessage;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is checked in order, and the first missing one is named in the thrown
    // exception.
    missingId: {
      id = R.id.D;
      // The Guideline is a required child like the rest; if it is absent, the lookup fails the
      // same way.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.L;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.f0;
      StudyTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      return new ItemChatBotBinding((ConstraintLayout) rootView, guideline, ivAvatar, messageLayout,
          tvMessage, tvTranslation);
    }
    // If this runs inside a screen's bind, the exception passes through that method without being
    // caught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

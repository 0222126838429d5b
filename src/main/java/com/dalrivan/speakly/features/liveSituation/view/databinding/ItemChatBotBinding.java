/*
 * Binds one bot chat item: a guideline, a CircleImageView, a message ConstraintLayout, a
 * StudyTextView and a TextView, under a ConstraintLayout root. It has no inflate method;
 * FragmentLiveSituationBinding and FragmentLiveSituationSummaryBinding create it by passing the
 * included item's root to bind. Three of these views are also exposed under alias fields that hold
 * the same object.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required even though it only positions other views. A layout without it makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView circleImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final StudyTextView studyText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StudyTextView tvMessage;

  @NonNull
  public final TextView text;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView tvTranslation;

  private ItemChatBotBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull CircleImageView circleImage, @NonNull ConstraintLayout messageLayout,
      @NonNull StudyTextView studyText, @NonNull TextView text) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.circleImage = circleImage;
    this.ivAvatar = circleImage;
    this.messageLayout = messageLayout;
    this.studyText = studyText;
    this.tvMessage = studyText;
    this.text = text;
    this.tvTranslation = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is the included item's root and must be a ConstraintLayout, or the cast throws
   * ClassCastException. A missing child here leaves the enclosing screen's bind as a
   * NullPointerException that names this item's id.
   */
  @NonNull
  public static ItemChatBotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order D, L, M, f0, j0, and the first absent one ends the search. For
      // example, if both L and j0 are missing, only L is reported.
      id = R.id.D;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.L;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.f0;
      StudyTextView studyText = ViewBindings.findChildViewById(rootView, id);
      if (studyText == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemChatBotBinding((ConstraintLayout) rootView, guideline, circleImage, messageLayout,
          studyText, text);
    }
    // The message names the inner item's missing id, not the include's id, which tells apart a
    // broken item layout from a screen that lacks the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

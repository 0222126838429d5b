package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView;
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView;

/**
 * Binding for the controls panel. Several fields use IDs prefixed with "controls", so field names
 * and layout IDs do not match one to one.
 */
public final class ViewLsControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateImageView actionAudio;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final TextView btnReveal;

  @NonNull
  public final TextView btnShowAnswer;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View recordingIndicator;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageView btnContinue;

  @NonNull
  public final ProgressBar progressAnalyzing;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView previewLabel;

  @NonNull
  public final StudyTextView tvStudyText;

  @NonNull
  public final TextView btnShowHint;

  @NonNull
  public final View bottomDivider;

  private ViewLsControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView actionAudio, @NonNull ImageView previewIcon,
      @NonNull TextView btnReveal, @NonNull TextView btnShowAnswer, @NonNull ImageView btnRecord,
      @NonNull TextView tvStatus, @NonNull TextView tvTranslation, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull View recordingIndicator, @NonNull ImageView btnNext,
      @NonNull ConstraintLayout controlsLayout, @NonNull ImageView btnContinue,
      @NonNull ProgressBar progressAnalyzing, @NonNull TextView btnAnswer, @NonNull TextView previewLabel,
      @NonNull StudyTextView tvStudyText, @NonNull TextView btnShowHint,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.actionAudio = actionAudio;
    this.previewIcon = previewIcon;
    this.btnReveal = btnReveal;
    this.btnShowAnswer = btnShowAnswer;
    this.btnRecord = btnRecord;
    this.tvStatus = tvStatus;
    this.tvTranslation = tvTranslation;
    this.barrier = barrier;
    this.guideline = guideline;
    this.recordingIndicator = recordingIndicator;
    this.btnNext = btnNext;
    this.controlsLayout = controlsLayout;
    this.btnContinue = btnContinue;
    this.progressAnalyzing = progressAnalyzing;
    this.btnAnswer = btnAnswer;
    this.previewLabel = previewLabel;
    this.tvStudyText = tvStudyText;
    this.btnShowHint = btnShowHint;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout; all eighteen looked-up children must be present.
   */
  @NonNull
  public static ViewLsControlsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Lookups follow field order; the first null aborts and its ID becomes the error message.
    missingId: {
      id = R.id.backButton;
      StateImageView actionAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionAudio == null) {
        break missingId;
      }

      // Field previewIcon maps to ID controlsIcon.
      id = R.id.controlsIcon;
      ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView btnReveal = ViewBindings.findChildViewById(rootView, id);
      if (btnReveal == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView btnShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // A Barrier and a Guideline are bound like ordinary views, so removing either from the
      // layout breaks binding too.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Field guideline maps to ID controlsGuideline.
      id = R.id.controlsGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Bound as a plain View, so any view type may sit under this ID.
      id = R.id.dividerView;
      View recordingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recordingIndicator == null) {
        break missingId;
      }

      // Field btnNext maps to ID controlsActionIcon.
      id = R.id.controlsActionIcon;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // controlsLayout is the root itself, not a child; no lookup and no null check apply, and the
      // cast throws if the root is of another type.
      ConstraintLayout controlsLayout = (ConstraintLayout) rootView;

      id = R.id.playIcon;
      ImageView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (progressAnalyzing == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView previewLabel = ViewBindings.findChildViewById(rootView, id);
      if (previewLabel == null) {
        break missingId;
      }

      // Field tvStudyText maps to ID controlsMessageText.
      id = R.id.controlsMessageText;
      StudyTextView tvStudyText = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView btnShowHint = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHint == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as controlsLayout, so both fields hold the same
      // instance.
      return new ViewLsControlsBinding(controlsLayout, actionAudio, previewIcon, btnReveal,
          btnShowAnswer, btnRecord, tvStatus, tvTranslation, barrier, guideline, recordingIndicator,
          btnNext, controlsLayout, btnContinue, progressAnalyzing, btnAnswer, previewLabel, tvStudyText,
          btnShowHint, bottomDivider);
    }
    // At this point id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

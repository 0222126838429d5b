/*
 * Gives typed access to a controls view: a ConstraintLayout that holds images, text labels, a
 * progress bar, a study text view, two plain Views, a barrier and a guideline. bind looks up
 * eighteen children in a fixed order and throws on the first one absent. The root itself is not
 * looked up but cast, and it is stored both as the root and as controlsLayout. The constructor
 * then publishes fifteen of the views under two field names each. Every such pair, and rootView
 * with controlsLayout, is one object, so state set through one name shows through the other.
 */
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

public final class ViewLsControlsBinding implements ViewBinding {
  /**
   * The same object as controlsLayout, since bind passes its one cast of the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout puts a view of another class under the backButton ID, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final StateImageView backButton;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StateImageView actionAudio;

  @NonNull
  public final ImageView iconImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final TextView titleText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView btnReveal;

  @NonNull
  public final TextView subtitleText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView btnShowAnswer;

  @NonNull
  public final ImageView closeIcon;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView timeText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView durationText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView tvTranslation;

  /**
   * Neither this Barrier nor the Guideline below has a second name, yet bind requires both, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  /**
   * A plain View, so only View methods are available through dividerView and recordingIndicator
   * without a cast.
   */
  @NonNull
  public final View dividerView;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final View recordingIndicator;

  @NonNull
  public final ImageView actionIcon;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView btnNext;

  /**
   * Not found by a child lookup: bind fills it by casting rootView itself, because
   * ViewBindings.findChildViewById searches only the views beneath the one it is given.
   */
  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageView playIcon;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView btnContinue;

  @NonNull
  public final ProgressBar progressBar;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ProgressBar progressAnalyzing;

  @NonNull
  public final TextView leftLabel;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView rightLabel;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView previewLabel;

  @NonNull
  public final StudyTextView messageText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StudyTextView tvStudyText;

  @NonNull
  public final TextView hintText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView btnShowHint;

  /**
   * Has a single name and is checked last, so the error names it only when every other view was
   * found.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * bind supplies the same object for rootView and controlsLayout; every other argument is a
   * lookup result, and none of them is null.
   */
  private ViewLsControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView backButton, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView closeIcon,
      @NonNull TextView timeText, @NonNull TextView durationText, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull View dividerView, @NonNull ImageView actionIcon,
      @NonNull ConstraintLayout controlsLayout, @NonNull ImageView playIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView leftLabel, @NonNull TextView rightLabel,
      @NonNull StudyTextView messageText, @NonNull TextView hintText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionAudio = backButton;
    this.iconImage = iconImage;
    this.previewIcon = iconImage;
    this.titleText = titleText;
    this.btnReveal = titleText;
    this.subtitleText = subtitleText;
    this.btnShowAnswer = subtitleText;
    this.closeIcon = closeIcon;
    this.btnRecord = closeIcon;
    this.timeText = timeText;
    this.tvStatus = timeText;
    this.durationText = durationText;
    this.tvTranslation = durationText;
    this.barrier = barrier;
    this.guideline = guideline;
    this.dividerView = dividerView;
    this.recordingIndicator = dividerView;
    this.actionIcon = actionIcon;
    this.btnNext = actionIcon;
    this.controlsLayout = controlsLayout;
    this.playIcon = playIcon;
    this.btnContinue = playIcon;
    this.progressBar = progressBar;
    this.progressAnalyzing = progressBar;
    this.leftLabel = leftLabel;
    this.btnAnswer = leftLabel;
    this.rightLabel = rightLabel;
    this.previewLabel = rightLabel;
    this.messageText = messageText;
    this.tvStudyText = messageText;
    this.hintText = hintText;
    this.btnShowHint = hintText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order fixes which ID the error names: if titleText and hintText were both absent,
   * titleText is checked first and is the one reported.
   */
  @NonNull
  public static ViewLsControlsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.backButton;
      StateImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Looked up as controlsIcon, not iconImage, so a change to that ID in the layout has to be
      // mirrored here.
      id = R.id.controlsIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // As with controlsIcon above, the ID here differs from the field name it fills.
      id = R.id.controlsGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The ID controlsActionIcon fills actionIcon and its alias btnNext.
      id = R.id.controlsActionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Sits among the lookups: if the root is not a ConstraintLayout, this throws
      // ClassCastException. That exception takes precedence over an absent view checked later but
      // not over one checked earlier, since an earlier miss leaves the block first.
      ConstraintLayout controlsLayout = (ConstraintLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // Fed from controlsMessageText; the result becomes both messageText and tvStudyText.
      id = R.id.controlsMessageText;
      StudyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // controlsLayout is passed as the first and the thirteenth argument, which makes getRoot and
      // the controlsLayout field return one object.
      return new ViewLsControlsBinding(controlsLayout, backButton, iconImage, titleText,
          subtitleText, closeIcon, timeText, durationText, barrier, guideline, dividerView,
          actionIcon, controlsLayout, playIcon, progressBar, leftLabel, rightLabel, messageText,
          hintText, bottomDivider);
    }
    // id is set before each search, so here it always holds the ID whose lookup just failed and
    // never a stale earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

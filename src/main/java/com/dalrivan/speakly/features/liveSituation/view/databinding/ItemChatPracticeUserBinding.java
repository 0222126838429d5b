/*
 * Gives typed access to a chat row with a guideline and a message text under a ConstraintLayout
 * root. bind looks up both children in order and throws, naming the first one absent; otherwise it
 * builds the binding, in which messageText and tvMessage are one object.
 */
package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView;

public final class ItemChatPracticeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StudyTextView messageText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StudyTextView tvMessage;

  private ItemChatPracticeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull StudyTextView messageText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.messageText = messageText;
    this.tvMessage = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The guideline is checked before the message text, so if both are absent the error names the
   * guideline ID.
   */
  @NonNull
  public static ItemChatPracticeUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.messageText;
      StudyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other class fails here
      // with ClassCastException even though both children were found.
      return new ItemChatPracticeUserBinding((ConstraintLayout) rootView, guideline, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a chat row whose ConstraintLayout root holds a guideline, an inner ConstraintLayout, a
 * message text and a second text view. bind finds the four children in turn and stops with an
 * exception naming the first absent ID; otherwise it builds the binding. Two of the views are
 * published under two field names each, and both names of a pair refer to a single object.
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

public final class ItemChatUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Filled from the layout ID userContentLayout, not an ID matching the field name, so renaming
   * that ID in the layout has to be matched in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StudyTextView messageText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StudyTextView tvMessage;

  @NonNull
  public final TextView nameText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView tvTranslation;

  /**
   * nameText and tvTranslation receive one argument, so text set through one name is read back
   * through the other.
   */
  private ItemChatUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
      @NonNull StudyTextView messageText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.tvMessage = messageText;
    this.nameText = nameText;
    this.tvTranslation = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.userContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      StudyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root cast fails with
      // ClassCastException if the inflated root is another class.
      return new ItemChatUserBinding((ConstraintLayout) rootView, guideline, contentLayout,
          messageText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

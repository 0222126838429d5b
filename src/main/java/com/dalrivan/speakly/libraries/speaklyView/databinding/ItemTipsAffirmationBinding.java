package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * Binding for a layout with a ConstraintLayout root holding three required TextViews.
 */
public final class ItemTipsAffirmationBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView firstText;

  /** The same view, under the name its screen reads. */
  public final TextView titleText;

  public final TextView secondText;

  /** The same view, under the name its screen reads. */
  public final TextView primaryText;

  public final TextView thirdText;

  /** The same view, under the name its screen reads. */
  public final TextView secondaryText;

  private ItemTipsAffirmationBinding(ConstraintLayout root, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.root = root;
    this.firstText = firstText;
    this.titleText = firstText;
    this.secondText = secondText;
    this.primaryText = secondText;
    this.thirdText = thirdText;
    this.secondaryText = thirdText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child in a fixed order and throws on the first one that is absent.
   */
  public static ItemTipsAffirmationBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so every missing view ends at the throw below.
    missingId: {
      id = R.id.c;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.d;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.e;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all three children exist.
      return new ItemTipsAffirmationBinding((ConstraintLayout) rootView, firstText, secondText,
          thirdText);
    }
    // Uses the id of the first failed lookup, so later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout's two text views by id, returning a binding whose root is the ConstraintLayout
 * passed in, or throwing a NullPointerException that names the first id not found.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_loading_error}.
 */
public final class ViewLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView retryText;

  private ViewLoadingErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ViewLoadingErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so that its id can be reported.
    int id;
    // id holds the id being tried, so a break from either check leaves it naming the missing view,
    // e.g. R.id.t3 when only the second lookup fails.
    missingId: {
      id = R.id.b;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ViewLoadingErrorBinding((ConstraintLayout) rootView, messageText, retryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

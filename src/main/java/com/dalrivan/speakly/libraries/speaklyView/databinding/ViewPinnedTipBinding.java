/*
 * Binds a layout by finding a divider view and a tip text view under the given root, then wraps
 * them with that root; a missing child ends in a NullPointerException naming its id.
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
 * R.layout.view_pinned_tip}.
 */
public final class ViewPinnedTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tipText;

  private ViewPinnedTipBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.divider = divider;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ViewPinnedTipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so that its id can be reported.
    int id;
    // Lookups run in order R.id.N then R.id.W1; if both are missing, only R.id.N is reported
    // because the first miss leaves the block.
    missingId: {
      id = R.id.N;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new ViewPinnedTipBinding((ConstraintLayout) rootView, divider, tipText);
    }
    // Only a break reaches this point; the stored int id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the review mode settings screen, whose only bound child is an included toolbar wrapped in
 * its own ToolbarBinding. inflate creates the layout detached and calls bind. bind finds the
 * toolbar view, binds it, and returns both with the root cast to ConstraintLayout.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.reviewMode.view.R;
import com.dalrivan.speakly.libraries.speaklyView.databinding.ToolbarBinding;

public final class FragmentReviewModeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentReviewModeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewModeSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.s0;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root. Anything that bind throws propagates
      // without the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentReviewModeSettingsBinding((ConstraintLayout) rootView, binding_toolbar);
    }
    // Only a missing toolbar reaches this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

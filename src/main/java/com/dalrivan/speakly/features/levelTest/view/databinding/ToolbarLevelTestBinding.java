/*
 * Gives typed access to a toolbar block: a FrameLayout root holding a StepsView and an androidx
 * Toolbar. It has no inflate method. FragmentLevelTestBinding.bind calls bind on the view it finds
 * under level_test_toolbar, so the ids here are searched only within that subtree. Both children
 * are required, and bind throws at the first one it cannot find.
 */
package com.dalrivan.speakly.features.levelTest.view.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.levelTest.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.StepsView;

public final class ToolbarLevelTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLayout;

  private ToolbarLevelTestBinding(@NonNull FrameLayout rootLayout, @NonNull StepsView stepsView,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.stepsView = stepsView;
    this.toolbar = toolbar;
    // A second name for the root, not a separate view. getRoot and toolbarLayout return the same
    // reference.
    this.toolbarLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarLevelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // steps_view is checked before toolbar. If both are missing, the exception names steps_view.
      id = R.id.steps_view;
      StepsView stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the view under level_test_toolbar must be of that
      // type.
      return new ToolbarLevelTestBinding((FrameLayout) rootView, stepsView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

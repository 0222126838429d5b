/*
 * Gives typed access to a password recovery toolbar layout. bind looks up the StepsView and then
 * the Toolbar under the root and, if both exist, passes them with the root to the private
 * constructor. The root view is stored three times, as rootView, contentLayout and
 * toolbarContainer, and the StepsView twice, so each alias reaches the same object as its
 * partners.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.StepsView;

@SuppressWarnings("unused")
public final class ToolbarPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final Toolbar toolbar;

  public final StepsView steps;

  public final ConstraintLayout toolbarContainer;

  private ToolbarPasswordRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull StepsView stepsView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stepsView = stepsView;
    this.toolbar = toolbar;
    this.steps = stepsView;
    this.toolbarContainer = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPasswordRecoveryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.P0;
      StepsView stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.m1;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a child lookup, so only a ConstraintLayout root gets
      // past this line.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ToolbarPasswordRecoveryBinding((ConstraintLayout) rootView, contentLayout,
          stepsView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

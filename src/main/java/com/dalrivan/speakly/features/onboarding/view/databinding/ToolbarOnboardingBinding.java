/*
 * Wraps an onboarding toolbar layout so callers get typed view references instead of repeated id
 * lookups. The static bind finds a StepsView and a Toolbar under the given root and passes them to
 * the private constructor, which is the only way to create an instance here. rootView and
 * contentLayout end up as the same object, and so do stepsView and steps. A change made through
 * one name is therefore seen through its partner.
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
public final class ToolbarOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Second name for the same StepsView as stepsView; the constructor fills both from one argument.
   */
  public final StepsView steps;

  private ToolbarOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull StepsView stepsView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stepsView = stepsView;
    this.toolbar = toolbar;
    this.steps = stepsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOnboardingBinding bind(@NonNull View rootView) {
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

      // The root itself serves as contentLayout, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, after both lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ToolbarOnboardingBinding((ConstraintLayout) rootView, contentLayout, stepsView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

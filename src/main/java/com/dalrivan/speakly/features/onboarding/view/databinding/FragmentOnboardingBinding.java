/*
 * Binds the onboarding container layout, whose FrameLayout root holds two FrameLayouts and an
 * included toolbar layout. bind finds the two frames and the toolbar's root view by id, then wraps
 * that root in its own ToolbarOnboardingBinding, so callers reach the toolbar's children through
 * that nested binding. inflate inflates the layout and delegates to bind.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is a nested binding rather than a view; ToolbarOnboardingBinding.bind fills it during
   * this class's bind.
   */
  @NonNull
  public final ToolbarOnboardingBinding toolbar;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarOnboardingBinding toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Q;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.r0;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.n1;
      // Fetched as a plain View because only its presence is checked here; the nested binding
      // resolves its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call sits after the last null check and is not wrapped, so any exception it raises
      // propagates directly out of this bind instead of producing the missing-id message below.
      ToolbarOnboardingBinding binding_toolbar = ToolbarOnboardingBinding.bind(toolbar);

      return new FragmentOnboardingBinding((FrameLayout) rootView, contentFrame, fragmentContainer,
          binding_toolbar);
    }
    // id still holds whichever of the three lookups failed, and that id is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

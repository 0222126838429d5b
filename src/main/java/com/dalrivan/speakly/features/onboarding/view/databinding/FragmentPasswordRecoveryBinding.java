/*
 * Binds R.layout.fragment_password_recovery by finding a frame container and a toolbar view under
 * the root. The toolbar view is not stored directly; it is handed to
 * ToolbarPasswordRecoveryBinding.bind, and that nested binding is kept. If either view is missing,
 * bind throws, naming the missing id.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;

/**
 * Binds R.layout.fragment_password_recovery; the toolbar is an included layout, exposed as its own binding rather than a
 * plain view.
 */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding whose own views were looked up under the toolbar view found by R.id.n1.
   */
  @NonNull
  public final ToolbarPasswordRecoveryBinding toolbarBinding;

  private FragmentPasswordRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolbarPasswordRecoveryBinding toolbarBinding) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Q;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.n1;
      // Typed only as View because it is used only as the root for the nested bind below.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Runs only after R.id.n1 is found. Any exception this call throws is not caught, so it
      // leaves bind unchanged.
      ToolbarPasswordRecoveryBinding binding_toolbarBinding = ToolbarPasswordRecoveryBinding.bind(toolbarBinding);

      // The cast needs the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new FragmentPasswordRecoveryBinding((LinearLayout) rootView, container,
          binding_toolbarBinding);
    }
    // Reached only by a break, with id set to R.id.Q or R.id.n1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

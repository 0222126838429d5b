/*
 * Binds R.layout.fragment_splash by looking up R.id.P and then R.id.d0 under the root. bind builds
 * the binding only when both are found, and otherwise throws, naming the missing one. inflate
 * creates the tree, adds the root to parent when asked, and then calls bind.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;

/**
 * Binds R.layout.fragment_splash: an error view and a logo image under a ConstraintLayout root.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView logoImage;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned, not parent. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If R.id.P is missing, R.id.d0 is never looked up, and id stays R.id.P for the message.
    missingId: {
      id = R.id.P;
      // Assigning to ErrorView throws ClassCastException if a different view class has this id,
      // rather than reporting the view as missing.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView, errorView, logoImage);
    }
    // Reached only through a break. The resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the finishing onboarding layout: a ConstraintLayout root holding an included loading/error
 * layout, two required image views and two optional image views. bind requires the included layout
 * and both images, wraps the included root in a ViewLoadingErrorBinding, and throws on the first
 * one missing. The two bubble images are instead looked up inside the constructor and stored even
 * when null, so they never make bind fail.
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
import com.dalrivan.speakly.libraries.speaklyView.databinding.ViewLoadingErrorBinding;

public final class FragmentOnboardingFinishingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewLoadingErrorBinding loadingError;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  public final ImageView loadingBubble1;

  public final ImageView loadingBubble2;

  private FragmentOnboardingFinishingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoadingErrorBinding loadingError, @NonNull ImageView topImage,
      @NonNull ImageView bottomImage) {
    this.rootView = rootView;
    this.loadingError = loadingError;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    // Searched from the root passed to the constructor, after the required fields are set; a
    // missing bubble yields null here rather than an exception.
    this.loadingBubble1 = ViewBindings.findChildViewById(rootView, R.id.finishing_loading_bubble1);
    this.loadingBubble2 = ViewBindings.findChildViewById(rootView, R.id.finishing_loading_bubble2);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFinishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_finishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFinishingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.L;
      View loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }
      // The nested bind runs before the image lookups, so an exception from it escapes before
      // topImage or bottomImage are checked.
      ViewLoadingErrorBinding binding_loadingError = ViewLoadingErrorBinding.bind(loadingError);

      id = R.id.Y;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.Z;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnboardingFinishingBinding((ConstraintLayout) rootView,
          binding_loadingError, topImage, bottomImage);
    }
    // Only the three required lookups can reach this point; the bubble lookups in the constructor
    // never do.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

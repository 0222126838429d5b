/*
 * Binds the all-set-up onboarding layout by looking up a text view, two image views and an
 * ErrorView under a ConstraintLayout root and holding them in final fields. inflate inflates the
 * layout and passes its root to bind. bind checks the four views in a fixed order and throws on
 * the first absent one. titleText is not looked up separately; the constructor points it at the
 * same text view as textView.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;

public final class FragmentOnboardingAllSetUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView logoImage;

  public final TextView titleText;

  private FragmentOnboardingAllSetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull ImageView checkIcon, @NonNull ErrorView errorView,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.textView = textView;
    this.checkIcon = checkIcon;
    this.errorView = errorView;
    this.logoImage = logoImage;
    this.titleText = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAllSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when asked, so bind gets the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_onboarding_all_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAllSetUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order textView, checkIcon, errorView, logoImage. On a miss, break leaves
    // id set to the failing lookup: if checkIcon is absent, the error names the second id even
    // though textView was found.
    missingId: {
      id = R.id.a;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.P;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.T;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentOnboardingAllSetUpBinding((ConstraintLayout) rootView, textView, checkIcon,
          errorView, logoImage);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

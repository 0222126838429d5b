/*
 * Binds the listening review info layout: a root ConstraintLayout plus four children, two images
 * and two texts. inflate creates the layout and delegates to bind, which finds each child in order
 * and builds the binding only when all are present.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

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

import com.dalrivan.speakly.features.reviewMode.view.R;

public final class FragmentListeningReviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private FragmentListeningReviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView infoIcon, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so inflate gets it back rather than parent. It is then added
    // by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listening_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningReviewInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // If closeIcon is found but infoIcon is not, the block exits with id equal to R.id.L and the
      // two text views are never searched.
      id = R.id.K;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.L;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.V;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when it is not a ConstraintLayout.
      return new FragmentListeningReviewInfoBinding((ConstraintLayout) rootView, closeIcon,
          infoIcon, titleText, descriptionText);
    }
    // Only a break reaches this. The message names the resource behind id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

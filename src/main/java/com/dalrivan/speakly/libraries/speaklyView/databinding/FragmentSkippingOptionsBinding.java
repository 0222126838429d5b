/*
 * Binds the fragment_skipping_options layout, rooted at a ConstraintLayout, to typed fields for
 * three plain views, two image views and three text views. inflate creates the tree and calls
 * bind. bind looks up eight children in a fixed order and exposes the root itself as
 * constraintLayout, then either builds the binding or throws, naming the first missing ID. Fields
 * are final and set once in the private constructor.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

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

import com.dalrivan.speakly.libraries.speaklyView.R;

public final class FragmentSkippingOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Holds the same object that getRoot returns, since bind fills it by casting the root rather
   * than by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View thirdView;

  @NonNull
  public final TextView thirdTextView;

  private FragmentSkippingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstView, @NonNull View secondView, @NonNull ImageView firstImageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ImageView secondImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull View thirdView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.secondImageView = secondImageView;
    this.constraintLayout = constraintLayout;
    this.thirdView = thirdView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent only gives the root its layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_skipping_options, parent, false);
    // A null parent with attachToParent true throws on addView, so a parent is required whenever
    // attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkippingOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order l1, N2, O2, P2, Q2, R2, T2, U2; the first one not found breaks out
    // with id still set to it.
    missingId: {
      id = R.id.l1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.N2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.O2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.R2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a field.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // By this point the root has already been cast for constraintLayout, so a root that is not a
      // ConstraintLayout fails with ClassCastException before T2 and U2 are searched.
      id = R.id.T2;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.U2;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayout, so both fields end up
      // holding the same ConstraintLayout.
      return new FragmentSkippingOptionsBinding((ConstraintLayout) rootView, firstView, secondView,
          firstImageView, firstTextView, secondTextView, secondImageView, constraintLayout,
          thirdView, thirdTextView);
    }
    // If all lookups through R2 succeed but T2 is missing, id is R.id.T2 and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

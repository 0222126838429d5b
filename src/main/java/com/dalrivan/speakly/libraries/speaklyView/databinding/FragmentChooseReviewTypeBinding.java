/*
 * Gives typed access to the views of fragment_choose_review_type, a layout rooted at a
 * ConstraintLayout that holds five image views, two plain views and five text views. inflate
 * builds the view tree and hands the root to bind. bind resolves all twelve children in a fixed
 * sequence and either returns a fully populated binding or throws, naming the first missing ID.
 * The private constructor copies its arguments into final fields, so every field is non-null once
 * an instance exists.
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

public final class FragmentChooseReviewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  private FragmentChooseReviewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull View firstView,
      @NonNull ImageView fourthImageView, @NonNull ImageView fifthImageView,
      @NonNull View secondView, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    // Field and parameter names differ here: imageThird, viewFirst and viewSecond receive
    // thirdImageView, firstView and secondView, which bind found under Q, H0 and u1.
    this.imageThird = thirdImageView;
    this.viewFirst = firstView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.viewSecond = secondView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseReviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the attachToParent check below, while
    // parent still shapes the inflated root's layout params.
    View root = inflater.inflate(R.layout.fragment_choose_review_type, parent, false);
    // A true attachToParent with a null parent throws on addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseReviewTypeBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the order i, j, Q, H0, c1, d1, u1, b3, c3, C3, D3, E3; the first one not
    // found under the root ends the search through break.
    missingId: {
      id = R.id.i;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.Q;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.H0;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.u1;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.C3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.E3;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two ImageViews or TextViews
      // here would compile but bind the wrong views; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentChooseReviewTypeBinding((ConstraintLayout) rootView, firstImageView,
          secondImageView, thirdImageView, firstView, fourthImageView, fifthImageView, secondView,
          firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }
    // id still holds the ID whose lookup broke out: if b3 is missing, the message names R.id.b3's
    // resource even though later IDs were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

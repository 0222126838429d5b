/*
 * Binds the fragment_pricing_faq layout, rooted at a ConstraintLayout, to typed fields for an
 * image button, a linear layout, a recycler view and three text views. inflate creates the view
 * tree and delegates to bind, which finds six children in order and either builds the binding or
 * throws naming the first absent ID. One view is reachable through two fields, since textTitle and
 * firstTextView share a reference.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

public final class FragmentPricingFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdTextView;

  /** The screen's title, as the FAQ screen names it. */
  @NonNull
  public final TextView textTitle;

  private FragmentPricingFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull LinearLayout linearLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    // textTitle gets the same TextView as firstTextView, the one bind found under R.id.U, so both
    // fields refer to one view.
    this.textTitle = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; parent only provides layout params, and attaching happens below
    // when asked for.
    View root = inflater.inflate(R.layout.fragment_pricing_faq, parent, false);
    // parent must not be null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed, which the code after the block turns into an
    // error message.
    missingId: {
      id = R.id.R;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.T;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.U;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.V;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.y0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.G3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // once all six lookups have passed.
      return new FragmentPricingFaqBinding((ConstraintLayout) rootView, imageButton, linearLayout,
          firstTextView, secondTextView, recyclerView, thirdTextView);
    }
    // With R, T and U found but V missing, id is R.id.V and the thrown message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

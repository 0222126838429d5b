/*
 * Binds the views of the fragment_choose_flang layout, whose root is a NestedScrollView, to typed
 * public fields so callers avoid repeated view lookups. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or by calling bind on a root they already
 * hold. bind looks up nine child views in a fixed order and throws as soon as one is absent, so
 * every field of a built instance is set. The private constructor only copies its arguments into
 * final fields.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

public final class FragmentChooseFlangBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final View view;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private FragmentChooseFlangBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView firstTextView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull View view, @NonNull RecyclerView recyclerView,
      @NonNull CardView cardView, @NonNull TextView secondTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.view = view;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.secondTextView = secondTextView;
    this.constraintLayout = constraintLayout;
    this.thirdTextView = thirdTextView;
    // contentLayout has no argument of its own and reuses constraintLayout, so both fields point
    // at one view and a change made through either shows in both.
    this.contentLayout = constraintLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFlangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; parent, if given, still supplies the
    // layout params, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_choose_flang, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFlangBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID being searched for at that moment.
    missingId: {
      id = R.id.f0;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.F0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.r1;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.s1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.z2;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.B2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.C2;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.C3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; any other root type fails here with
      // ClassCastException after all lookups have passed.
      return new FragmentChooseFlangBinding((NestedScrollView) rootView, firstTextView,
          firstImageView, secondImageView, view, recyclerView, cardView, secondTextView,
          constraintLayout, thirdTextView);
    }
    // Reached only through a break: if f0, g0 and F0 resolve but r1 does not, id is R.id.r1 and
    // the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

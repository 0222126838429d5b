/*
 * Gives the gold club arriving screen a binding that holds only its root. inflate builds the view
 * from the layout resource, optionally attaches it to the parent, and stores the root in a new
 * instance. No child lookups or missing-view checks take place.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.libraries.miniFeatures.common.R;

public final class FragmentGoldClubArrivingBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates the gold club's arriving screen; the fragment looks its views up by id itself.
  @NonNull
  public static FragmentGoldClubArrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gold_club_arriving, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    FragmentGoldClubArrivingBinding binding = new FragmentGoldClubArrivingBinding();
    // The layout's root element must be a ConstraintLayout, or this cast throws
    // ClassCastException.
    binding.rootView = (ConstraintLayout) root;
    return binding;
  }
}

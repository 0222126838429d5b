/*
 * Binds the fragment_unlocked_live_situations layout's RecyclerView, ImageView, ProgressBar,
 * TextView, nested ConstraintLayout and plain View to final fields. inflate creates the tree and
 * bind fetches the six children by id. The binding is returned only when all six are present;
 * otherwise bind throws with the resource name of the first missing one.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.R;

public final class FragmentUnlockedLiveSituationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final ImageView icon;

  public final ProgressBar progressBar;

  public final TextView text;

  /**
   * A ConstraintLayout found beneath the root, separate from rootView, which getRoot returns.
   */
  public final ConstraintLayout container;

  public final View overlay;

  private FragmentUnlockedLiveSituationsBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, ImageView icon, ProgressBar progressBar, TextView text,
      ConstraintLayout container, View overlay) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.text = text;
    this.container = container;
    this.overlay = overlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUnlockedLiveSituationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams suited to parent; the addView below
    // performs the attach only on request.
    View root = inflater.inflate(R.layout.fragment_unlocked_live_situations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUnlockedLiveSituationsBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run y, C, f0, C0, H0, L0; the first one that returns null ends the block and
    // determines the reported id.
    missingId: {
      id = R.id.y;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.f0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.H0;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.L0;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // All six views were found, so the binding is built; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentUnlockedLiveSituationsBinding((ConstraintLayout) rootView, recyclerView,
          icon, progressBar, text, container, overlay);
    }
    // The failing id's resource name goes into the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

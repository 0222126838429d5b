/*
 * Binds the fragment_live_situation_list layout to typed fields for the same set of view types,
 * ids and lookup order as the listening exercise list binding. inflate creates the tree from that
 * layout and hands the root to bind. bind resolves each required child by id and either builds the
 * binding or throws with the name of the first id that is absent. Because the fields are final and
 * set once, a binding stays tied to the tree it was built from.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrivan.speakly.R;

public final class FragmentLiveSituationListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final View divider;

  public final LinearLayout container;

  public final Barrier barrier;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public final ImageView icon;

  public final TextView label;

  public final Group group;

  public final ProgressBar progressBar;

  public final Button button;

  public final TextView emptyText;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RecyclerView secondRecyclerView;

  public final TextView footerText;

  public final TextView footerSubtitle;

  /**
   * Private; bind is the only caller, and it passes the views in exactly this parameter order. The
   * TextView and RecyclerView parameters are interchangeable by type, so keep the two lists
   * aligned when editing either one.
   */
  private FragmentLiveSituationListBinding(ConstraintLayout rootView, AppBarLayout appBar,
      CoordinatorLayout coordinator, View divider, LinearLayout container, Barrier barrier,
      RecyclerView recyclerView, AppCompatTextView titleText, TextView subtitleText,
      ImageView icon, TextView label, Group group, ProgressBar progressBar, Button button,
      TextView emptyText, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView secondRecyclerView, TextView footerText, TextView footerSubtitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.divider = divider;
    this.container = container;
    this.barrier = barrier;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.label = label;
    this.group = group;
    this.progressBar = progressBar;
    this.button = button;
    this.emptyText = emptyText;
    this.collapsingToolbar = collapsingToolbar;
    this.secondRecyclerView = secondRecyclerView;
    this.footerText = footerText;
    this.footerSubtitle = footerSubtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation is never attached directly; the root is added to parent afterwards only when
   * attachToParent is true, and in that case parent must not be null.
   */
  public static FragmentLiveSituationListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_situation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree; the returned binding holds references to views inside it
   * rather than copies.
   */
  public static FragmentLiveSituationListBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id naming the view that was not found.
    missingId: {
      // Setting id first matters: after a break, id is the value from the lookup that failed, e.g.
      // R.id.f if the app bar itself is absent.
      id = R.id.f;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.t;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.v;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.x;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.F;
      // Barrier and Group are helper objects found like ordinary views; if either is removed from
      // the layout, bind throws here even though neither draws anything.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.R;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.S;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.U;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.V;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.W;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.X;
      // A Group controls the visibility of the views it references as one unit.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.f0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.j0;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.J0;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.U0;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check; a root of another type raises
      // ClassCastException at this point.
      return new FragmentLiveSituationListBinding((ConstraintLayout) rootView, appBar, coordinator,
          divider, container, barrier, recyclerView, titleText, subtitleText, icon, label, group,
          progressBar, button, emptyText, collapsingToolbar, secondRecyclerView, footerText,
          footerSubtitle);
    }
    // Only the first missing id is reported; any later lookups never ran, so other absent views go
    // unnamed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the main screen's bottom navigation, separator, two frame containers
 * and root. inflate builds the layout without attaching it, adds it to the parent if asked, and
 * then hands the root to bind. bind looks up each required view by id in a fixed order and throws
 * on the first one it cannot find.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalrivan.speakly.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final View separatorView;

  public final FrameLayout primaryContainer;

  public final FrameLayout secondaryContainer;

  public final ConstraintLayout contentLayout;

  private ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigation, View separatorView,
      FrameLayout primaryContainer, FrameLayout secondaryContainer,
      ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.separatorView = separatorView;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With no parent and no attachment, the root is returned on its own.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // id is updated before each lookup, so after a break out of the labelled block it holds the id
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.j;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.k;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.r;
      FrameLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContainer == null) {
        break missingId;
      }

      id = R.id.s;
      FrameLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      // The root serves as contentLayout, so the two fields refer to the same object. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, separatorView,
          primaryContainer, secondaryContainer, contentLayout);
    }
    // The message uses the resource name of the failed id. For example, if the second lookup
    // fails, that id is reported and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

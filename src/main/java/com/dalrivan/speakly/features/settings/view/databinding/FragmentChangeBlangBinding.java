/*
 * Binds the fragment_change_blang layout, keeping its error view, a FrameLayout container and the
 * toolbar in final fields beneath a ConstraintLayout root. inflate creates the layout without
 * attaching it, adds it to parent if asked, then calls bind. bind finds the three children in turn
 * and builds the binding, or throws a NullPointerException naming the first absent id.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.settings.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;

public final class FragmentChangeBlangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChangeBlangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBlangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so a null parent works only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_change_blang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBlangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // container is found under R.id.progress, and the view with that id must be a FrameLayout or
      // the assignment throws ClassCastException.
      id = R.id.progress;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last, after all three children were found, so a wrong root type
      // surfaces only once the lookups pass.
      return new FragmentChangeBlangBinding((ConstraintLayout) rootView, errorView, container,
          toolbar);
    }
    // The name of the id from the failed step, e.g. R.id.toolbar when only the toolbar is absent,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_bottom_popup layout, a ConstraintLayout root holding a backdrop, a panel and
 * a navigation-bar strip. A binding is built either by inflating the layout or by wrapping an
 * existing view, and both paths run through bind's required-view check.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * BottomPopupFragment's views: the bottom popup's backdrop, panel and the strip
 * behind the navigation bar.
 */
public final class FragmentBottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backdrop;

  @NonNull
  public final View navigationBarBackground;

  @NonNull
  public final FrameLayout panel;

  private FragmentBottomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View backdrop,
      @NonNull View navigationBarBackground, @NonNull FrameLayout panel) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.navigationBarBackground = navigationBarBackground;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers always state the parent and whether to attach.
   */
  @NonNull
  public static FragmentBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPopupBinding bind(@NonNull View rootView) {
    // backdrop and navigationBarBackground are typed as plain View, so any view type under those
    // ids satisfies bind.
    View backdrop = ViewBindings.findChildViewById(rootView, R.id.backdrop);
    View navigationBarBackground = ViewBindings.findChildViewById(rootView, R.id.navigationBarBackground);
    FrameLayout panel = ViewBindings.findChildViewById(rootView, R.id.panel);
    // Any of the three missing throws with the layout's name, not the missing id.
    if (backdrop == null || navigationBarBackground == null || panel == null) {
      throw new NullPointerException("Missing required view in fragment_bottom_popup");
    }
    // The root must be a ConstraintLayout, or the cast throws.
    return new FragmentBottomPopupBinding((ConstraintLayout) rootView, backdrop,
        navigationBarBackground, panel);
  }
}

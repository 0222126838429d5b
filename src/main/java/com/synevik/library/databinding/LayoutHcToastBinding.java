/*
 * Inflates or binds a layout rooted at a FrameLayout. bind finds an inner FrameLayout container
 * and a text view by id and throws a NullPointerException naming the layout if either is missing.
 * inflate builds the view without attaching it, adds it to parent only on request, and then calls
 * bind. getRoot returns the outer FrameLayout, not container.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;

/**
 * Only the container and the text view are kept.
 */
public final class LayoutHcToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final AppCompatTextView textView;

  public LayoutHcToastBinding(FrameLayout rootView, FrameLayout container,
      AppCompatTextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHcToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params from the root XML element are not applied, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHcToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hc_toast, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHcToastBinding bind(@NonNull View rootView) {
    FrameLayout container = rootView.findViewById(R.id.container);
    AppCompatTextView textView = rootView.findViewById(R.id.textView);
    if (container == null || textView == null) {
      throw new NullPointerException("Missing required view in layout_hc_toast");
    }
    return new LayoutHcToastBinding((FrameLayout) rootView, container, textView);
  }
}

/*
 * Holds direct references to the image viewer layout's views so callers need no repeated lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds the five
 * child views by id, rejects a layout missing any of them, and wraps them with the root, which
 * getRoot then returns.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.swipe_back.SwipeBackLayout;

/**
 * The image previewer: its background, the swipe-away layout holding the image, the close button
 * and the download progress.
 */
public final class ActivityHcImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final View background;

  public final SwipeBackLayout swipeBack;

  public final ImageView photoView;

  public final ImageView closeButton;

  public final ProgressBar progress;

  /**
   * Public, so a binding can also be built from views found elsewhere; this constructor checks
   * none of its arguments for null.
   */
  public ActivityHcImageViewerBinding(FrameLayout rootView, View background,
      SwipeBackLayout swipeBack, ImageView photoView, ImageView closeButton, ProgressBar progress) {
    this.rootView = rootView;
    this.background = background;
    this.swipeBack = swipeBack;
    this.photoView = photoView;
    this.closeButton = closeButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHcImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHcImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hc_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHcImageViewerBinding bind(@NonNull View rootView) {
    View background = rootView.findViewById(R.id.background);
    SwipeBackLayout swipeBack = rootView.findViewById(R.id.swipeBack);
    ImageView photoView = rootView.findViewById(R.id.photoView);
    ImageView closeButton = rootView.findViewById(R.id.closeButton);
    ProgressBar progress = rootView.findViewById(R.id.progress);
    if (background == null || swipeBack == null || photoView == null || closeButton == null
        || progress == null) {
      throw new NullPointerException("Missing required view in activity_hc_image_viewer");
    }
    // The root must itself be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityHcImageViewerBinding((FrameLayout) rootView, background, swipeBack,
        photoView, closeButton, progress);
  }
}

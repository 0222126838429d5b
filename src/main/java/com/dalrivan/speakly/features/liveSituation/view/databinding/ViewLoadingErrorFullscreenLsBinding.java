package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;

/**
 * Binding for the fullscreen loading and error view, rooted at a FrameLayout rather than a
 * ConstraintLayout.
 */
public final class ViewLoadingErrorFullscreenLsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingSection;

  @NonNull
  public final ImageView loadingLeft;

  @NonNull
  public final ImageView loadingRight;

  @NonNull
  public final RelativeLayout errorSection;

  @NonNull
  public final Button retryButton;

  private ViewLoadingErrorFullscreenLsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadingSection, @NonNull ImageView loadingLeft,
      @NonNull ImageView loadingRight, @NonNull RelativeLayout errorSection,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.loadingSection = loadingSection;
    this.loadingLeft = loadingLeft;
    this.loadingRight = loadingRight;
    this.errorSection = errorSection;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout, and all five children must exist or a NullPointerException
   * names the first one missing.
   */
  @NonNull
  public static ViewLoadingErrorFullscreenLsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Order matters only for which missing view gets reported first.
    missingId: {
      id = R.id.loadingLayout;
      LinearLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView loadingLeft = ViewBindings.findChildViewById(rootView, id);
      if (loadingLeft == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView loadingRight = ViewBindings.findChildViewById(rootView, id);
      if (loadingRight == null) {
        break missingId;
      }

      // The container is looked up as a RelativeLayout; a different type under this ID fails with
      // ClassCastException.
      id = R.id.containerLayout;
      RelativeLayout errorSection = ViewBindings.findChildViewById(rootView, id);
      if (errorSection == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ViewLoadingErrorFullscreenLsBinding((FrameLayout) rootView, loadingSection,
          loadingLeft, loadingRight, errorSection, retryButton);
    }
    // getResourceName can itself throw if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

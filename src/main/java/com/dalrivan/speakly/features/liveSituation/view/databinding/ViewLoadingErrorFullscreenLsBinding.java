/*
 * Gives typed access to a full-screen view with a FrameLayout root that contains a loading area,
 * two images, a RelativeLayout section and a retry button. bind resolves the five children in a
 * fixed order and throws a NullPointerException naming the first absent ID. Only when all five are
 * present does it build the binding. Four of the five children are exposed under two field names
 * each, with each pair pointing at a single object, so showing or hiding a section through one
 * name affects the other. retryButton has a single name.
 */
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

public final class ViewLoadingErrorFullscreenLsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, and bind casts to that type, so a
   * layout whose root changes to another class fails at bind time.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final LinearLayout loadingSection;

  @NonNull
  public final ImageView errorImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView loadingLeft;

  @NonNull
  public final ImageView iconImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView loadingRight;

  @NonNull
  public final RelativeLayout containerLayout;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final RelativeLayout errorSection;

  @NonNull
  public final Button retryButton;

  private ViewLoadingErrorFullscreenLsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull ImageView errorImage,
      @NonNull ImageView iconImage, @NonNull RelativeLayout containerLayout,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingSection = loadingLayout;
    this.errorImage = errorImage;
    this.loadingLeft = errorImage;
    this.iconImage = iconImage;
    this.loadingRight = iconImage;
    this.containerLayout = containerLayout;
    this.errorSection = containerLayout;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The order of the lookups decides which ID the error reports when more than one view is absent:
   * loadingLayout is checked first and retryButton last.
   */
  @NonNull
  public static ViewLoadingErrorFullscreenLsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Every argument here is non-null, because each failed lookup leaves the block above before
      // reaching this line.
      return new ViewLoadingErrorFullscreenLsBinding((FrameLayout) rootView, loadingLayout,
          errorImage, iconImage, containerLayout, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

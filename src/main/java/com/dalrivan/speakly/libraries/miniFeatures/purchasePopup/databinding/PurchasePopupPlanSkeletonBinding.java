/*
 * Binds the plan loading skeleton layout, whose root is a CardView, to typed references for its
 * two placeholder views and its ShimmerFrameLayout. bind takes an already inflated root view and
 * looks up all three children by id. It calls the private constructor only when all three are
 * found, so a binding never holds a null child.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrivan.speakly.libraries.speaklyView.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The plan loading skeleton (pp_plan_skeleton): a card holding two placeholder bars under the shimmer.
 */
public final class PurchasePopupPlanSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View placeholderTop;

  @NonNull
  public final View placeholderBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private PurchasePopupPlanSkeletonBinding(@NonNull CardView rootView, @NonNull View placeholderTop, @NonNull View placeholderBottom, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.placeholderTop = placeholderTop;
    this.placeholderBottom = placeholderBottom;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePopupPlanSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup searches the root's descendants by id, and none of the results is checked until
    // all three lookups have run.
    View placeholderTop = ViewBindings.findChildViewById(rootView, R.id.placeholderTop);
    View placeholderBottom = ViewBindings.findChildViewById(rootView, R.id.placeholderBottom);
    ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
    // One message covers all three views, so the exception does not say which one was absent.
    if (placeholderTop == null || placeholderBottom == null || shimmerLayout == null) {
      throw new NullPointerException("Missing required view in PurchasePopupPlanSkeletonBinding");
    }
    // The cast assumes the layout's root is a CardView; any other root type throws
    // ClassCastException here.
    return new PurchasePopupPlanSkeletonBinding((CardView) rootView, placeholderTop, placeholderBottom, shimmerLayout);
  }
}

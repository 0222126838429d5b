package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.R;

/**
 * Binds the plan skeleton layout, whose root must be a CardView holding the two placeholder views
 * and the shimmer layout.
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

  private PurchasePopupPlanSkeletonBinding(@NonNull CardView rootView,
      @NonNull View placeholderTop, @NonNull View placeholderBottom,
      @NonNull ShimmerFrameLayout shimmerLayout) {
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
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found; the views are checked in field order.
    missingId: {
      id = R.id.S;
      View placeholderTop = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTop == null) {
        break missingId;
      }

      id = R.id.T;
      View placeholderBottom = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBottom == null) {
        break missingId;
      }

      id = R.id.t0;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CardView.
      return new PurchasePopupPlanSkeletonBinding((CardView) rootView, placeholderTop,
          placeholderBottom, shimmerLayout);
    }
    // Only reached through a break, so id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

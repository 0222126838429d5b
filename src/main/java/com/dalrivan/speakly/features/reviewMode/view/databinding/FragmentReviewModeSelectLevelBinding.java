/*
 * Binds the level selection screen of review mode, including an embedded layout wrapped in its own
 * nested binding. inflate creates the layout detached and calls bind, which finds each child in
 * order. For the embedded layout, bind hands the found view to ItemSelectRecentBinding.bind before
 * going on.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.reviewMode.view.R;

public final class FragmentReviewModeSelectLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView levelList;

  /**
   * Holds a binding object, not a View. Its root is the view that bind found for the embedded
   * layout.
   */
  @NonNull
  public final ItemSelectRecentBinding recentLayout;

  @NonNull
  public final TextView firstLevelText;

  @NonNull
  public final TextView secondLevelText;

  private FragmentReviewModeSelectLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View divider, @NonNull TextView titleText,
      @NonNull RecyclerView levelList, @NonNull ItemSelectRecentBinding recentLayout,
      @NonNull TextView firstLevelText, @NonNull TextView secondLevelText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.titleText = titleText;
    this.levelList = levelList;
    this.recentLayout = recentLayout;
    this.firstLevelText = firstLevelText;
    this.secondLevelText = secondLevelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewModeSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root for bind instead of parent.
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_mode_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewModeSelectLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.r;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.w;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.y;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.P;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.e0;
      // Only the embedded layout's root is checked here. Its own children are left to the nested
      // binding.
      View recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }
      // The nested bind runs before firstLevelText is searched. Anything it throws propagates
      // directly and skips both the remaining lookups and the message built below.
      ItemSelectRecentBinding recentLayout = ItemSelectRecentBinding.bind(recentView);

      id = R.id.i0;
      TextView firstLevelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelText == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView secondLevelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentReviewModeSelectLevelBinding((ConstraintLayout) rootView, backButton,
          divider, titleText, levelList, recentLayout, firstLevelText, secondLevelText);
    }
    // Reached only by a break in this method, never by a failure inside the nested bind. It names
    // the resource left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

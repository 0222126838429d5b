package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.R;
import com.dalrivan.speakly.libraries.speaklyView.view.FreemiumComparisonView;

/**
 * Holds direct references to the views of the third paywall layout variant; all fields are
 * non-null after bind.
 */
public final class LayoutAnnualPaywall3Binding implements ViewBinding {
  /**
   * The same ConstraintLayout as rootLayout; bind passes one object for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View badgeBackground;

  @NonNull
  public final FreemiumComparisonView comparisonView;

  @NonNull
  public final View comparisonTopDivider;

  @NonNull
  public final View comparisonMiddleDivider;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final View planDivider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView pricePerMonthText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final TextView savingText;

  @NonNull
  public final TextView renewText;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final View topShadow;

  @NonNull
  public final View bottomShadow;

  /**
   * Private so that every instance comes through bind's null checks.
   */
  private LayoutAnnualPaywall3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View middleDivider,
      @NonNull ImageView closeImage, @NonNull FrameLayout buttonContainer,
      @NonNull TextView headlineText, @NonNull TextView subtitleText,
      @NonNull View highlightView, @NonNull TextView discountText, @NonNull View badgeBackground,
      @NonNull FreemiumComparisonView comparisonView, @NonNull View comparisonTopDivider,
      @NonNull View comparisonMiddleDivider, @NonNull TextView featureText,
      @NonNull View planDivider, @NonNull TextView priceText,
      @NonNull TextView pricePerMonthText, @NonNull NestedScrollView scrollContainer,
      @NonNull ConstraintLayout scrollContent, @NonNull TextView savingText,
      @NonNull TextView renewText, @NonNull TextView legalText,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView ctaText,
      @NonNull View topShadow, @NonNull View bottomShadow) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.middleDivider = middleDivider;
    this.closeImage = closeImage;
    this.buttonContainer = buttonContainer;
    this.headlineText = headlineText;
    this.subtitleText = subtitleText;
    this.highlightView = highlightView;
    this.discountText = discountText;
    this.badgeBackground = badgeBackground;
    this.comparisonView = comparisonView;
    this.comparisonTopDivider = comparisonTopDivider;
    this.comparisonMiddleDivider = comparisonMiddleDivider;
    this.featureText = featureText;
    this.planDivider = planDivider;
    this.priceText = priceText;
    this.pricePerMonthText = pricePerMonthText;
    this.scrollContainer = scrollContainer;
    this.scrollContent = scrollContent;
    this.savingText = savingText;
    this.renewText = renewText;
    this.legalText = legalText;
    this.footerLayout = footerLayout;
    this.ctaText = ctaText;
    this.topShadow = topShadow;
    this.bottomShadow = bottomShadow;
  }

  /**
   * Returns the top-level view that bind received, which is what a host attaches to a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Wraps an already inflated view tree; rootView must be a ConstraintLayout, or the cast throws
   * ClassCastException before any lookup.
   */
  @NonNull
  public static LayoutAnnualPaywall3Binding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so a failure reports which view was absent.
    int id;
    // Lookups run in a fixed order and the first null one breaks to the shared error path, so only
    // the first missing view is reported.
    missingId: {
      // The root is taken from the argument, not found by ID, so it needs no android:id of its
      // own.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      // Returns null when no child view carries this ID, for example after a rename in the layout.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.highlightView;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.badgeBackground;
      View badgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (badgeBackground == null) {
        break missingId;
      }

      id = R.id.comparisonView;
      FreemiumComparisonView comparisonView = ViewBindings.findChildViewById(rootView, id);
      if (comparisonView == null) {
        break missingId;
      }

      id = R.id.comparisonTopDivider;
      View comparisonTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (comparisonTopDivider == null) {
        break missingId;
      }

      id = R.id.comparisonMiddleDivider;
      View comparisonMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (comparisonMiddleDivider == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.planDivider;
      View planDivider = ViewBindings.findChildViewById(rootView, id);
      if (planDivider == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.pricePerMonthText;
      TextView pricePerMonthText = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonthText == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.savingText;
      TextView savingText = ViewBindings.findChildViewById(rootView, id);
      if (savingText == null) {
        break missingId;
      }

      id = R.id.renewText;
      TextView renewText = ViewBindings.findChildViewById(rootView, id);
      if (renewText == null) {
        break missingId;
      }

      id = R.id.legalText;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ctaText;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as the root returned by getRoot() and once as the public
      // field.
      return new LayoutAnnualPaywall3Binding(rootLayout, rootLayout, titleText, topDivider,
          bottomDivider, middleDivider, closeImage, buttonContainer, headlineText, subtitleText,
          highlightView, discountText, badgeBackground, comparisonView, comparisonTopDivider,
          comparisonMiddleDivider, featureText, planDivider, priceText, pricePerMonthText,
          scrollContainer, scrollContent, savingText, renewText, legalText, footerLayout, ctaText,
          topShadow, bottomShadow);
    }
    // Converts the numeric ID into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws during binding, so a mismatch between the layout and this class fails fast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

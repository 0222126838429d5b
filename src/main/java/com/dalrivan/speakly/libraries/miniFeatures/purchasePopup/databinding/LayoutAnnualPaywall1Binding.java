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
 * Holds direct references to the views of one inflated paywall layout, so callers reach them
 * without repeated lookups; every field is non-null once bind returns.
 */
public final class LayoutAnnualPaywall1Binding implements ViewBinding {
  /**
   * The same ConstraintLayout as rootLayout; bind passes one object for both, so the two fields
   * never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final FreemiumComparisonView comparisonView;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ConstraintLayout planLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView pricePerMonthText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView renewText;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView trialText;

  /**
   * Private so that instances only come from bind, which has already checked every view for null.
   */
  private LayoutAnnualPaywall1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ImageView closeImage,
      @NonNull FrameLayout buttonContainer, @NonNull View highlightView,
      @NonNull TextView discountText, @NonNull FreemiumComparisonView comparisonView,
      @NonNull TextView featureText, @NonNull ConstraintLayout planLayout,
      @NonNull TextView priceText, @NonNull TextView pricePerMonthText,
      @NonNull ImageView iconImage, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView renewText, @NonNull TextView legalText, @NonNull TextView footnoteText,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView ctaText,
      @NonNull View shadowView, @NonNull ImageView backgroundImage, @NonNull View overlayView,
      @NonNull TextView trialText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.closeImage = closeImage;
    this.buttonContainer = buttonContainer;
    this.highlightView = highlightView;
    this.discountText = discountText;
    this.comparisonView = comparisonView;
    this.featureText = featureText;
    this.planLayout = planLayout;
    this.priceText = priceText;
    this.pricePerMonthText = pricePerMonthText;
    this.iconImage = iconImage;
    this.scrollContainer = scrollContainer;
    this.renewText = renewText;
    this.legalText = legalText;
    this.footnoteText = footnoteText;
    this.footerLayout = footerLayout;
    this.ctaText = ctaText;
    this.shadowView = shadowView;
    this.backgroundImage = backgroundImage;
    this.overlayView = overlayView;
    this.trialText = trialText;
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
   * Wraps an already inflated view tree; rootView must itself be a ConstraintLayout, or the cast
   * throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static LayoutAnnualPaywall1Binding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so that after a break it names the view that
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, so the binding
    // is only built when all views were found.
    missingId: {
      // The root is its own field and is not looked up by ID, so the layout's root needs no
      // android:id for binding to work.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      // Searches the children of rootView by ID; a view that was renamed, removed or placed only
      // in some configuration variants of the layout returns null here.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.comparisonView;
      FreemiumComparisonView comparisonView = ViewBindings.findChildViewById(rootView, id);
      if (comparisonView == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.planLayout;
      ConstraintLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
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

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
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

      id = R.id.footnoteText;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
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

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.trialText;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      // rootLayout is passed twice because the root serves as both getRoot() and the rootLayout
      // field.
      return new LayoutAnnualPaywall1Binding(rootLayout, rootLayout, titleText, contentLayout,
          topDivider, bottomDivider, closeImage, buttonContainer, highlightView, discountText,
          comparisonView, featureText, planLayout, priceText, pricePerMonthText, iconImage,
          scrollContainer, renewText, legalText, footnoteText, footerLayout, ctaText, shadowView,
          backgroundImage, overlayView, trialText);
    }
    // Turns the numeric ID into its resource name so the message names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, not at first use of a field, so a layout that no longer matches this
    // class shows up as soon as it is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

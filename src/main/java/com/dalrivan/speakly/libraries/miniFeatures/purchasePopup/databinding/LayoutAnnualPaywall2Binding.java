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
 * Holds direct references to the views of the second paywall layout variant; every field is
 * non-null once bind returns.
 */
public final class LayoutAnnualPaywall2Binding implements ViewBinding {
  /**
   * The same ConstraintLayout as rootLayout; bind passes one object for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout buttonContainer;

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
  public final View comparisonBottomDivider;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView pricePerMonthText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout scrollContent;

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

  /**
   * Private so that instances only come from bind, after every view has been checked for null.
   */
  private LayoutAnnualPaywall2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View separatorView,
      @NonNull ImageView closeImage, @NonNull FrameLayout buttonContainer,
      @NonNull TextView subtitleText, @NonNull View highlightView, @NonNull TextView discountText,
      @NonNull View badgeBackground, @NonNull FreemiumComparisonView comparisonView,
      @NonNull View comparisonTopDivider, @NonNull View comparisonBottomDivider,
      @NonNull TextView featureText, @NonNull TextView priceText,
      @NonNull TextView pricePerMonthText, @NonNull ImageView iconImage,
      @NonNull NestedScrollView scrollContainer, @NonNull ConstraintLayout scrollContent,
      @NonNull TextView renewText, @NonNull TextView legalText, @NonNull TextView footnoteText,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView ctaText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.separatorView = separatorView;
    this.closeImage = closeImage;
    this.buttonContainer = buttonContainer;
    this.subtitleText = subtitleText;
    this.highlightView = highlightView;
    this.discountText = discountText;
    this.badgeBackground = badgeBackground;
    this.comparisonView = comparisonView;
    this.comparisonTopDivider = comparisonTopDivider;
    this.comparisonBottomDivider = comparisonBottomDivider;
    this.featureText = featureText;
    this.priceText = priceText;
    this.pricePerMonthText = pricePerMonthText;
    this.iconImage = iconImage;
    this.scrollContainer = scrollContainer;
    this.scrollContent = scrollContent;
    this.renewText = renewText;
    this.legalText = legalText;
    this.footnoteText = footnoteText;
    this.footerLayout = footerLayout;
    this.ctaText = ctaText;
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
  public static LayoutAnnualPaywall2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block, so the constructor is reached only when all 27
    // child views were found.
    missingId: {
      // The root is taken from the argument, not found by ID, so it needs no android:id of its
      // own.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.topLayout;
      // A null here means the layout, or one of its configuration variants, has no view with this
      // ID.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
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

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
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

      id = R.id.comparisonBottomDivider;
      View comparisonBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (comparisonBottomDivider == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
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

      id = R.id.scrollContent;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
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

      // rootLayout appears twice because it fills both the getRoot() slot and the public
      // rootLayout field.
      return new LayoutAnnualPaywall2Binding(rootLayout, rootLayout, topLayout, titleText,
          contentLayout, topDivider, bottomDivider, separatorView, closeImage, buttonContainer,
          subtitleText, highlightView, discountText, badgeBackground, comparisonView,
          comparisonTopDivider, comparisonBottomDivider, featureText, priceText,
          pricePerMonthText, iconImage, scrollContainer, scrollContent, renewText, legalText,
          footnoteText, footerLayout, ctaText);
    }
    // Resolves the failing ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that has drifted from this class shows up as soon as it is
    // inflated, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

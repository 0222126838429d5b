/*
 * Gathers twelve child views of an inflated annual paywall layout into typed fields, with the root
 * required to be a ScrollView. bind looks up each id and rejects the layout with
 * NullPointerException when any lookup is null. Only then does it build the instance through the
 * private constructor. Ten of the views are stored again under second names, among them
 * billingInfoText as payWithText, so callers using either naming see the same widgets.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrivan.speakly.libraries.speaklyView.R;
import com.dalrivan.speakly.libraries.speaklyView.view.FreemiumComparisonView;

/**
 * PurchasePopupFragment's views of annual paywall composition 2, included from
 * pp_annual_paywall.
 */
public final class LayoutAnnualPaywall2Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is set once from the root given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FreemiumComparisonView comparisonView;

  @NonNull
  public final TextView freeTrialBadge;

  @NonNull
  public final TextView freeTrialLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView monthlyPriceText;

  /**
   * The one view this layout adds over the eleven of LayoutAnnualPaywall1Binding; it is also
   * exposed as payWithText.
   */
  @NonNull
  public final TextView billingInfoText;

  @NonNull
  public final Button trialButton;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView termsOfUseText;

  @NonNull
  public final TextView privacyPolicyText;

  public final FreemiumComparisonView freemiumComparison;

  public final TextView freeTrialTitle;

  public final Button purchaseButton;

  public final ImageView closeImgBtnContainerAp;

  public final TextView skipButton;

  public final TextView termsOfUse;

  public final TextView privacyPolicy;

  /**
   * Here pricePerMonthText points at monthlyPriceText's view, unlike LayoutAnnualPaywall3Binding,
   * where pricePerMonthText is its own looked-up view.
   */
  public final TextView pricePerMonthText;

  public final TextView title;

  public final TextView payWithText;

  private LayoutAnnualPaywall2Binding(@NonNull ScrollView rootView, @NonNull ImageView closeIcon, @NonNull FreemiumComparisonView comparisonView, @NonNull TextView freeTrialBadge, @NonNull TextView freeTrialLabel, @NonNull TextView priceText, @NonNull TextView subtitleText, @NonNull TextView monthlyPriceText, @NonNull TextView billingInfoText, @NonNull Button trialButton, @NonNull TextView dismissText, @NonNull TextView termsOfUseText, @NonNull TextView privacyPolicyText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.comparisonView = comparisonView;
    this.freeTrialBadge = freeTrialBadge;
    this.freeTrialLabel = freeTrialLabel;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.monthlyPriceText = monthlyPriceText;
    this.billingInfoText = billingInfoText;
    this.trialButton = trialButton;
    this.dismissText = dismissText;
    this.termsOfUseText = termsOfUseText;
    this.privacyPolicyText = privacyPolicyText;
    // From here each line makes a second field refer to an object already stored; for example,
    // skipButton and dismissText are one TextView.
    this.freemiumComparison = comparisonView;
    this.freeTrialTitle = freeTrialBadge;
    this.purchaseButton = trialButton;
    this.closeImgBtnContainerAp = closeIcon;
    this.skipButton = dismissText;
    this.termsOfUse = termsOfUseText;
    this.privacyPolicy = privacyPolicyText;
    this.pricePerMonthText = monthlyPriceText;
    this.title = subtitleText;
    this.payWithText = billingInfoText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnualPaywall2Binding bind(@NonNull View rootView) {
    // Lookups return null for an absent id rather than failing, which lets all twelve run before
    // one check.
    ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
    FreemiumComparisonView comparisonView = ViewBindings.findChildViewById(rootView, R.id.comparisonView);
    TextView freeTrialBadge = ViewBindings.findChildViewById(rootView, R.id.freeTrialBadge);
    TextView freeTrialLabel = ViewBindings.findChildViewById(rootView, R.id.freeTrialLabel);
    TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
    TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
    TextView monthlyPriceText = ViewBindings.findChildViewById(rootView, R.id.monthlyPriceText);
    TextView billingInfoText = ViewBindings.findChildViewById(rootView, R.id.billingInfoText);
    Button trialButton = ViewBindings.findChildViewById(rootView, R.id.trialButton);
    TextView dismissText = ViewBindings.findChildViewById(rootView, R.id.dismissText);
    TextView termsOfUseText = ViewBindings.findChildViewById(rootView, R.id.termsOfUseText);
    TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, R.id.privacyPolicyText);
    // If the layout lacks even one of the twelve ids, bind throws and no partial binding is
    // returned.
    if (closeIcon == null || comparisonView == null || freeTrialBadge == null || freeTrialLabel == null || priceText == null || subtitleText == null || monthlyPriceText == null || billingInfoText == null || trialButton == null || dismissText == null || termsOfUseText == null || privacyPolicyText == null) {
      throw new NullPointerException("Missing required view in LayoutAnnualPaywall2Binding");
    }
    // The cast comes after the checks, so a root of another type throws ClassCastException here.
    return new LayoutAnnualPaywall2Binding((ScrollView) rootView, closeIcon, comparisonView, freeTrialBadge, freeTrialLabel, priceText, subtitleText, monthlyPriceText, billingInfoText, trialButton, dismissText, termsOfUseText, privacyPolicyText);
  }
}

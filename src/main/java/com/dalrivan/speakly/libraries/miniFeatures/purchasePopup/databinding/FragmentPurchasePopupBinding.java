/*
 * Gathers the thirty required views of the pp_fragment_purchase_popup layout into typed final
 * fields, including five nested bindings for the two plan skeletons and the three annual paywall
 * layouts. inflate builds the view tree and passes its root to bind. bind looks up every child
 * first, rejects the tree if any lookup returned null, and only then binds the nested layouts and
 * calls the private constructor. Layout and id constants come from the speaklyView module's R
 * class, not from this package.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PaymentPlanCard;
import com.dalrivan.speakly.libraries.speaklyView.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;
import com.dalrivan.speakly.libraries.speaklyView.view.FreemiumComparisonView;

/**
 * PurchasePopupFragment's views: the plan cards with their containers and guidelines, the
 * texts and buttons, the loading skeletons and groups, the error view and the three annual paywalls.
 */
public final class FragmentPurchasePopupBinding implements ViewBinding {
  /**
   * The ConstraintLayout cast of the view handed to bind; getRoot returns it, and it is not one of
   * the thirty looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footnoteText;

  /**
   * Custom view from the speaklyView library, found like any other child; bind does not configure
   * it.
   */
  @NonNull
  public final FreemiumComparisonView comparisonView;

  @NonNull
  public final Guideline oneThirdGuideLine;

  @NonNull
  public final Guideline twoThirdsGuideline;

  /**
   * Each plan card is found by its own id, independently of the FrameLayout container declared
   * before it; bind does not check that the card sits inside that container.
   */
  @NonNull
  public final FrameLayout lifetimePaymentPlanCardContainer;

  @NonNull
  public final PaymentPlanCard lifetimePlanCard;

  @NonNull
  public final FrameLayout annualPaymentPlanCardContainer;

  @NonNull
  public final PaymentPlanCard annualPlanCard;

  @NonNull
  public final FrameLayout monthlyPaymentPlanCardContainer;

  @NonNull
  public final PaymentPlanCard monthlyPlanCard;

  /**
   * Looked up as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View triangle;

  @NonNull
  public final TextView lifetimePerks;

  @NonNull
  public final TextView billingInfoText;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView termsOfUseText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Both skeleton fields use the same PurchasePopupPlanSkeletonBinding type, bound separately from
   * the views under R.id.yearlySkeleton and R.id.planSkeleton.
   */
  @NonNull
  public final PurchasePopupPlanSkeletonBinding yearlySkeleton;

  @NonNull
  public final PurchasePopupPlanSkeletonBinding planSkeleton;

  /**
   * ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides a whole set.
   */
  @NonNull
  public final Group trialGroup;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final ErrorView errorView;

  /**
   * All three paywall bindings are built on every bind; nothing in this class picks one of them.
   */
  @NonNull
  public final LayoutAnnualPaywall1Binding annualPaywall1;

  @NonNull
  public final LayoutAnnualPaywall2Binding annualPaywall2;

  @NonNull
  public final LayoutAnnualPaywall3Binding annualPaywall3;

  private FragmentPurchasePopupBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentLayout, @NonNull Guideline topGuideline, @NonNull TextView subtitleText, @NonNull TextView footnoteText, @NonNull FreemiumComparisonView comparisonView, @NonNull Guideline oneThirdGuideLine, @NonNull Guideline twoThirdsGuideline, @NonNull FrameLayout lifetimePaymentPlanCardContainer, @NonNull PaymentPlanCard lifetimePlanCard, @NonNull FrameLayout annualPaymentPlanCardContainer, @NonNull PaymentPlanCard annualPlanCard, @NonNull FrameLayout monthlyPaymentPlanCardContainer, @NonNull PaymentPlanCard monthlyPlanCard, @NonNull View triangle, @NonNull TextView lifetimePerks, @NonNull TextView billingInfoText, @NonNull Button purchaseButton, @NonNull TextView dismissText, @NonNull TextView termsOfUseText, @NonNull TextView privacyPolicyText, @NonNull ImageView closeIcon, @NonNull PurchasePopupPlanSkeletonBinding yearlySkeleton, @NonNull PurchasePopupPlanSkeletonBinding planSkeleton, @NonNull Group trialGroup, @NonNull Group discountGroup, @NonNull ErrorView errorView, @NonNull LayoutAnnualPaywall1Binding annualPaywall1, @NonNull LayoutAnnualPaywall2Binding annualPaywall2, @NonNull LayoutAnnualPaywall3Binding annualPaywall3) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.topGuideline = topGuideline;
    this.subtitleText = subtitleText;
    this.footnoteText = footnoteText;
    this.comparisonView = comparisonView;
    this.oneThirdGuideLine = oneThirdGuideLine;
    this.twoThirdsGuideline = twoThirdsGuideline;
    this.lifetimePaymentPlanCardContainer = lifetimePaymentPlanCardContainer;
    this.lifetimePlanCard = lifetimePlanCard;
    this.annualPaymentPlanCardContainer = annualPaymentPlanCardContainer;
    this.annualPlanCard = annualPlanCard;
    this.monthlyPaymentPlanCardContainer = monthlyPaymentPlanCardContainer;
    this.monthlyPlanCard = monthlyPlanCard;
    this.triangle = triangle;
    this.lifetimePerks = lifetimePerks;
    this.billingInfoText = billingInfoText;
    this.purchaseButton = purchaseButton;
    this.dismissText = dismissText;
    this.termsOfUseText = termsOfUseText;
    this.privacyPolicyText = privacyPolicyText;
    this.closeIcon = closeIcon;
    this.yearlySkeleton = yearlySkeleton;
    this.planSkeleton = planSkeleton;
    this.trialGroup = trialGroup;
    this.discountGroup = discountGroup;
    this.errorView = errorView;
    this.annualPaywall1 = annualPaywall1;
    this.annualPaywall2 = annualPaywall2;
    this.annualPaywall3 = annualPaywall3;
  }

  /**
   * Returns the root stored by bind, that is, the view passed in, not a looked-up child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; when attachToParent is
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pp_fragment_purchase_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all children before testing any of them, unlike the per-view early exit in the AI
   * tutor bindings, so the exception cannot say which view was missing.
   */
  @NonNull
  public static FragmentPurchasePopupBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the children of rootView and their descendants,
    // returning null when the id is absent or rootView is not a ViewGroup.
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
    Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.topGuideline);
    TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
    TextView footnoteText = ViewBindings.findChildViewById(rootView, R.id.footnoteText);
    FreemiumComparisonView comparisonView = ViewBindings.findChildViewById(rootView, R.id.comparisonView);
    Guideline oneThirdGuideLine = ViewBindings.findChildViewById(rootView, R.id.oneThirdGuideLine);
    Guideline twoThirdsGuideline = ViewBindings.findChildViewById(rootView, R.id.twoThirdsGuideline);
    FrameLayout lifetimePaymentPlanCardContainer = ViewBindings.findChildViewById(rootView, R.id.lifetimePaymentPlanCardContainer);
    PaymentPlanCard lifetimePlanCard = ViewBindings.findChildViewById(rootView, R.id.lifetimePlanCard);
    FrameLayout annualPaymentPlanCardContainer = ViewBindings.findChildViewById(rootView, R.id.annualPaymentPlanCardContainer);
    PaymentPlanCard annualPlanCard = ViewBindings.findChildViewById(rootView, R.id.annualPlanCard);
    FrameLayout monthlyPaymentPlanCardContainer = ViewBindings.findChildViewById(rootView, R.id.monthlyPaymentPlanCardContainer);
    PaymentPlanCard monthlyPlanCard = ViewBindings.findChildViewById(rootView, R.id.monthlyPlanCard);
    View triangle = ViewBindings.findChildViewById(rootView, R.id.triangle);
    TextView lifetimePerks = ViewBindings.findChildViewById(rootView, R.id.lifetimePerks);
    TextView billingInfoText = ViewBindings.findChildViewById(rootView, R.id.billingInfoText);
    Button purchaseButton = ViewBindings.findChildViewById(rootView, R.id.purchaseButton);
    TextView dismissText = ViewBindings.findChildViewById(rootView, R.id.dismissText);
    TextView termsOfUseText = ViewBindings.findChildViewById(rootView, R.id.termsOfUseText);
    TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, R.id.privacyPolicyText);
    ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
    // The skeleton and paywall roots are fetched as plain Views here and wrapped in their own
    // bindings only after the null check.
    View yearlySkeletonView = ViewBindings.findChildViewById(rootView, R.id.yearlySkeleton);
    View planSkeletonView = ViewBindings.findChildViewById(rootView, R.id.planSkeleton);
    Group trialGroup = ViewBindings.findChildViewById(rootView, R.id.trialGroup);
    Group discountGroup = ViewBindings.findChildViewById(rootView, R.id.discountGroup);
    ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
    View annualPaywall1View = ViewBindings.findChildViewById(rootView, R.id.annualPaywall1);
    View annualPaywall2View = ViewBindings.findChildViewById(rootView, R.id.annualPaywall2);
    View annualPaywall3View = ViewBindings.findChildViewById(rootView, R.id.annualPaywall3);
    // A single combined test over all thirty lookups; the first null short-circuits the rest, and
    // no nested binding is built before it passes.
    if (scrollView == null || contentLayout == null || topGuideline == null || subtitleText == null || footnoteText == null || comparisonView == null || oneThirdGuideLine == null || twoThirdsGuideline == null || lifetimePaymentPlanCardContainer == null || lifetimePlanCard == null || annualPaymentPlanCardContainer == null || annualPlanCard == null || monthlyPaymentPlanCardContainer == null || monthlyPlanCard == null || triangle == null || lifetimePerks == null || billingInfoText == null || purchaseButton == null || dismissText == null || termsOfUseText == null || privacyPolicyText == null || closeIcon == null || yearlySkeletonView == null || planSkeletonView == null || trialGroup == null || discountGroup == null || errorView == null || annualPaywall1View == null || annualPaywall2View == null || annualPaywall3View == null) {
      // The message names only the layout; to find the missing view, compare the layout's ids with
      // the lookups above.
      throw new NullPointerException("Missing required view in pp_fragment_purchase_popup");
    }
    // These nested binds run after the null check, so each receives a non-null root;
    // yearlySkeleton and planSkeleton call the same bind method on different views.
    PurchasePopupPlanSkeletonBinding yearlySkeleton = PurchasePopupPlanSkeletonBinding.bind(yearlySkeletonView);
    PurchasePopupPlanSkeletonBinding planSkeleton = PurchasePopupPlanSkeletonBinding.bind(planSkeletonView);
    LayoutAnnualPaywall1Binding annualPaywall1 = LayoutAnnualPaywall1Binding.bind(annualPaywall1View);
    LayoutAnnualPaywall2Binding annualPaywall2 = LayoutAnnualPaywall2Binding.bind(annualPaywall2View);
    LayoutAnnualPaywall3Binding annualPaywall3 = LayoutAnnualPaywall3Binding.bind(annualPaywall3View);
    // Argument order must match the constructor's parameter order exactly. Several neighbours
    // share a type (TextView, FrameLayout, PaymentPlanCard, Guideline), so a swap would compile
    // but put views in the wrong fields. The cast requires the root to be a ConstraintLayout.
    return new FragmentPurchasePopupBinding((ConstraintLayout) rootView, scrollView, contentLayout, topGuideline, subtitleText, footnoteText, comparisonView, oneThirdGuideLine, twoThirdsGuideline, lifetimePaymentPlanCardContainer, lifetimePlanCard, annualPaymentPlanCardContainer, annualPlanCard, monthlyPaymentPlanCardContainer, monthlyPlanCard, triangle, lifetimePerks, billingInfoText, purchaseButton, dismissText, termsOfUseText, privacyPolicyText, closeIcon, yearlySkeleton, planSkeleton, trialGroup, discountGroup, errorView, annualPaywall1, annualPaywall2, annualPaywall3);
  }
}

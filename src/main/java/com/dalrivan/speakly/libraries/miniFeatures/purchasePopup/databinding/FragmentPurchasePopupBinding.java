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
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;
import com.dalrivan.speakly.libraries.speaklyView.view.FreemiumComparisonView;

/**
 * Binds the purchase popup layout: three plan slots, each with a container, a card and a loading
 * skeleton, plus three annual paywall includes, headers, guidelines, groups and the action button.
 * Every field is required.
 */
public final class FragmentPurchasePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstPlanContainer;

  /**
   * PaymentPlanCard is a custom view, so the layout must declare this id with that class or the
   * typed lookup fails.
   */
  @NonNull
  public final PaymentPlanCard firstPlanCard;

  /**
   * The three annual paywall includes and the three skeletons are nested bindings. They hold their
   * own children, and those are not fields here.
   */
  @NonNull
  public final LayoutAnnualPaywall1Binding annualPaywall1;

  @NonNull
  public final LayoutAnnualPaywall2Binding annualPaywall2;

  @NonNull
  public final LayoutAnnualPaywall3Binding annualPaywall3;

  /**
   * The plan skeletons share one binding class, so all three slots need the same inner structure.
   */
  @NonNull
  public final PurchasePopupPlanSkeletonBinding firstPlanSkeleton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View thirdView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FreemiumComparisonView freemiumComparisonView;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final FrameLayout secondPlanContainer;

  @NonNull
  public final PaymentPlanCard secondPlanCard;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final PurchasePopupPlanSkeletonBinding secondPlanSkeleton;

  @NonNull
  public final FrameLayout thirdPlanContainer;

  @NonNull
  public final PaymentPlanCard thirdPlanCard;

  @NonNull
  public final PurchasePopupPlanSkeletonBinding thirdPlanSkeleton;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Guideline fourthGuideline;

  private FragmentPurchasePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstPlanContainer, @NonNull PaymentPlanCard firstPlanCard,
      @NonNull LayoutAnnualPaywall1Binding annualPaywall1,
      @NonNull LayoutAnnualPaywall2Binding annualPaywall2,
      @NonNull LayoutAnnualPaywall3Binding annualPaywall3,
      @NonNull PurchasePopupPlanSkeletonBinding firstPlanSkeleton,
      @NonNull ConstraintLayout contentLayout, @NonNull View firstView, @NonNull View secondView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView firstImage,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView firstText,
      @NonNull View thirdView, @NonNull ErrorView errorView,
      @NonNull FreemiumComparisonView freemiumComparisonView, @NonNull Guideline firstGuideline,
      @NonNull FrameLayout secondPlanContainer, @NonNull PaymentPlanCard secondPlanCard,
      @NonNull TextView secondText, @NonNull PurchasePopupPlanSkeletonBinding secondPlanSkeleton,
      @NonNull FrameLayout thirdPlanContainer, @NonNull PaymentPlanCard thirdPlanCard,
      @NonNull PurchasePopupPlanSkeletonBinding thirdPlanSkeleton,
      @NonNull Guideline secondGuideline, @NonNull FrameLayout footerContainer,
      @NonNull Group firstGroup, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull Guideline thirdGuideline, @NonNull ImageView secondImage,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollContent,
      @NonNull Group secondGroup, @NonNull Button actionButton, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull ImageView thirdImage,
      @NonNull Guideline fourthGuideline) {
    this.rootView = rootView;
    this.firstPlanContainer = firstPlanContainer;
    this.firstPlanCard = firstPlanCard;
    this.annualPaywall1 = annualPaywall1;
    this.annualPaywall2 = annualPaywall2;
    this.annualPaywall3 = annualPaywall3;
    this.firstPlanSkeleton = firstPlanSkeleton;
    this.contentLayout = contentLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.imageContainer = imageContainer;
    this.firstImage = firstImage;
    this.headerLayout = headerLayout;
    this.firstText = firstText;
    this.thirdView = thirdView;
    this.errorView = errorView;
    this.freemiumComparisonView = freemiumComparisonView;
    this.firstGuideline = firstGuideline;
    this.secondPlanContainer = secondPlanContainer;
    this.secondPlanCard = secondPlanCard;
    this.secondText = secondText;
    this.secondPlanSkeleton = secondPlanSkeleton;
    this.thirdPlanContainer = thirdPlanContainer;
    this.thirdPlanCard = thirdPlanCard;
    this.thirdPlanSkeleton = thirdPlanSkeleton;
    this.secondGuideline = secondGuideline;
    this.footerContainer = footerContainer;
    this.firstGroup = firstGroup;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.thirdGuideline = thirdGuideline;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.secondGroup = secondGroup;
    this.actionButton = actionButton;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.thirdImage = thirdImage;
    this.fourthGuideline = fourthGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The popup is inflated detached and attached by hand only on request. A true attachToParent
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasePopupBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so a miss reports the exact view that failed.
    int id;
    // Every lookup breaks to the shared throw below, so adding a view means adding its own id
    // assignment, lookup and null check in this block.
    missingId: {
      // Lookup order matches the constructor's argument order. A miss stops at the first absent
      // view, so only one missing id is ever reported.
      id = R.id.a;
      FrameLayout firstPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstPlanContainer == null) {
        break missingId;
      }

      id = R.id.b;
      PaymentPlanCard firstPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (firstPlanCard == null) {
        break missingId;
      }

      // Each include is found by the id on its tag, and then its own bind checks its inner views.
      // An inner miss throws from that bind with the inner id.
      id = R.id.f;
      View annualPaywall1View = ViewBindings.findChildViewById(rootView, id);
      if (annualPaywall1View == null) {
        break missingId;
      }
      LayoutAnnualPaywall1Binding annualPaywall1 = LayoutAnnualPaywall1Binding.bind(annualPaywall1View);

      id = R.id.g;
      View annualPaywall2View = ViewBindings.findChildViewById(rootView, id);
      if (annualPaywall2View == null) {
        break missingId;
      }
      LayoutAnnualPaywall2Binding annualPaywall2 = LayoutAnnualPaywall2Binding.bind(annualPaywall2View);

      id = R.id.h;
      View annualPaywall3View = ViewBindings.findChildViewById(rootView, id);
      if (annualPaywall3View == null) {
        break missingId;
      }
      LayoutAnnualPaywall3Binding annualPaywall3 = LayoutAnnualPaywall3Binding.bind(annualPaywall3View);

      // The first skeleton is looked up after the paywalls, so a layout missing both reports the
      // paywall id first.
      id = R.id.d;
      View firstPlanSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (firstPlanSkeletonView == null) {
        break missingId;
      }
      PurchasePopupPlanSkeletonBinding firstPlanSkeleton = PurchasePopupPlanSkeletonBinding.bind(firstPlanSkeletonView);

      id = R.id.i;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.k;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.m;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.s;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.x;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.y;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.B;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // ErrorView and FreemiumComparisonView come from the shared view library. The layout must
      // declare them with those classes, or the typed lookup fails.
      id = R.id.D;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.H;
      FreemiumComparisonView freemiumComparisonView = ViewBindings.findChildViewById(rootView, id);
      if (freemiumComparisonView == null) {
        break missingId;
      }

      id = R.id.M;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.O;
      FrameLayout secondPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondPlanContainer == null) {
        break missingId;
      }

      id = R.id.P;
      PaymentPlanCard secondPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (secondPlanCard == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The second skeleton goes through the same bind as the first, so the same inner views must
      // exist in every slot.
      id = R.id.R;
      View secondPlanSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlanSkeletonView == null) {
        break missingId;
      }
      PurchasePopupPlanSkeletonBinding secondPlanSkeleton = PurchasePopupPlanSkeletonBinding.bind(secondPlanSkeletonView);

      id = R.id.V;
      FrameLayout thirdPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlanContainer == null) {
        break missingId;
      }

      id = R.id.W;
      PaymentPlanCard thirdPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlanCard == null) {
        break missingId;
      }

      id = R.id.Z;
      View thirdPlanSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlanSkeletonView == null) {
        break missingId;
      }
      PurchasePopupPlanSkeletonBinding thirdPlanSkeleton = PurchasePopupPlanSkeletonBinding.bind(thirdPlanSkeletonView);

      id = R.id.b0;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.d0;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // Groups and guidelines are constraint helpers with no drawing of their own, but they are
      // still required and must be present in the layout.
      id = R.id.f0;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.m0;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.p0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.r0;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.u0;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      // The action button is looked up as a plain Button, so a layout using another widget type
      // here fails the typed lookup.
      id = R.id.w0;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.A0;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.I0;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.J0;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, because many neighbouring
      // parameters share a type. For example, swapping two TextViews would still compile but bind
      // the wrong views.
      return new FragmentPurchasePopupBinding((ConstraintLayout) rootView, firstPlanContainer,
          firstPlanCard, annualPaywall1, annualPaywall2, annualPaywall3, firstPlanSkeleton,
          contentLayout, firstView, secondView, imageContainer, firstImage, headerLayout,
          firstText, thirdView, errorView, freemiumComparisonView, firstGuideline,
          secondPlanContainer, secondPlanCard, secondText, secondPlanSkeleton,
          thirdPlanContainer, thirdPlanCard, thirdPlanSkeleton, secondGuideline, footerContainer,
          firstGroup, thirdText, fourthText, thirdGuideline, secondImage, scrollView,
          scrollContent, secondGroup, actionButton, fifthText, sixthText, seventhText,
          thirdImage, fourthGuideline);
    }
    // Only reached by a break, when some required view was absent. The resource name is looked up
    // here so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, so callers should not expect an
    // IllegalStateException here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

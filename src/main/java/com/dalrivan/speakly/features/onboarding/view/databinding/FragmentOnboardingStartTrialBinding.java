/*
 * Wraps the inflated start-trial onboarding layout so callers reach its child views through typed
 * fields instead of repeated id lookups. The entry point is either inflate, which inflates the
 * layout and may attach it to a parent, or bind, for a view that is already inflated. bind
 * resolves fifty-five child ids in a fixed order, turns the three included annual-paywall layouts
 * into nested bindings, and passes every result to the private constructor. The constructor stores
 * each view under a generic name such as frameFour or textOne, then copies many of them into a
 * second field with a role name such as closeImgBtnContainer or title, so both names point to the
 * same view. A missing child stops bind with an exception that names the absent id, so a partially
 * filled binding is never returned.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PaymentPlanCard;
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.LayoutAnnualPaywall1Binding;
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.LayoutAnnualPaywall2Binding;
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.LayoutAnnualPaywall3Binding;

/**
 * Implements ViewBinding so generic code can call getRoot. Every field is final and is set once in
 * the private constructor, so an instance never changes which views it refers to after bind
 * returns.
 */
public final class FragmentOnboardingStartTrialBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to ConstraintLayout. The cast is unchecked and runs
     * only in the final return of bind, so a layout whose top-level view is not a ConstraintLayout
     * fails with ClassCastException after every child lookup has already succeeded.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Nested binding made by LayoutAnnualPaywall1Binding.bind from the child found at
     * start_trial_annual_paywall_1. The views inside that include are reached through this object,
     * not through fields of this class. The same object is stored again as annual1Paywall.
     */
    @NonNull
    public final LayoutAnnualPaywall1Binding annualPaywall1;

    /**
     * Nested binding for the include at start_trial_annual_paywall_2, built the same way with
     * LayoutAnnualPaywall2Binding. It is also stored as annual2Paywall.
     */
    @NonNull
    public final LayoutAnnualPaywall2Binding annualPaywall2;

    /**
     * Nested binding for the include at start_trial_annual_paywall_3, built with
     * LayoutAnnualPaywall3Binding. It is also stored as annual3Paywall.
     */
    @NonNull
    public final LayoutAnnualPaywall3Binding annualPaywall3;

    /**
     * Found at start_trial_button and also stored as purchaseButton. A listener set through either
     * field lands on the same Button, and it is the only Button in this binding.
     */
    @NonNull
    public final Button button;

    /**
     * Found at start_trial_container_five and also exposed as packagesContent.
     */
    @NonNull
    public final ConstraintLayout containerFive;

    /**
     * Found at start_trial_container_four and also exposed as plansContentLayout.
     */
    @NonNull
    public final ConstraintLayout containerFour;

    /**
     * Found at start_trial_container_one and also exposed as header.
     */
    @NonNull
    public final ConstraintLayout containerOne;

    /**
     * Found at start_trial_container_seven, the last container looked up, and also exposed as
     * errorView.
     */
    @NonNull
    public final ConstraintLayout containerSeven;

    /**
     * Found at start_trial_container_six and also exposed as loadingView.
     */
    @NonNull
    public final ConstraintLayout containerSix;

    /**
     * Found at start_trial_container_three and also exposed as ltAnnualMonthlyPlansGroup.
     */
    @NonNull
    public final ConstraintLayout containerThree;

    /**
     * Found at start_trial_container_two and also exposed as ltAnnualPlansGroup.
     */
    @NonNull
    public final ConstraintLayout containerTwo;

    /**
     * Plain View at start_trial_divider_one. dividerOne and dividerTwo get no role-named alias,
     * while dividerThree is also exposed as triangle.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    /**
     * Found at start_trial_frame_eight and also exposed as loadingPlaceholderFirst.
     */
    @NonNull
    public final FrameLayout frameEight;

    @NonNull
    public final FrameLayout frameEleven;

    /**
     * Found at start_trial_frame_five and also exposed as closeImgBtnRightContainer.
     */
    @NonNull
    public final FrameLayout frameFive;

    /**
     * Found at start_trial_frame_four and also exposed as closeImgBtnContainer.
     */
    @NonNull
    public final FrameLayout frameFour;

    /**
     * Found at start_trial_frame_nine and also exposed as loadingPlaceholderSecond.
     */
    @NonNull
    public final FrameLayout frameNine;

    /**
     * frameOne, frameTwo, frameThree, frameSix, frameSeven, frameTen and frameEleven get no alias
     * and can be reached only by these generic names.
     */
    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameSeven;

    @NonNull
    public final FrameLayout frameSix;

    @NonNull
    public final FrameLayout frameTen;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameTwo;

    /**
     * ConstraintLayout Group found at start_trial_group and also exposed as defaultPlansGroup. It
     * is the only Group-typed field here.
     */
    @NonNull
    public final Group group;

    /**
     * None of the six Guideline fields has an alias. bind looks up guidelineOne and guidelineTwo
     * early, and guidelineThree to guidelineSix right after start_trial_container_four.
     */
    @NonNull
    public final Guideline guidelineFive;

    @NonNull
    public final Guideline guidelineFour;

    @NonNull
    public final Guideline guidelineOne;

    @NonNull
    public final Guideline guidelineSix;

    @NonNull
    public final Guideline guidelineThree;

    @NonNull
    public final Guideline guidelineTwo;

    /**
     * None of the six ImageView fields has an alias. Their ids run from start_trial_image_one to
     * start_trial_image_six with the same numbering as the field names.
     */
    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    /**
     * Found at start_trial_paywall_container and also exposed as defaultPaywallContent.
     */
    @NonNull
    public final ConstraintLayout paywallContainer;

    /**
     * Found at start_trial_payment_plan_card_five and also exposed as
     * annualPlanCardLtAnnualMonthly.
     */
    @NonNull
    public final PaymentPlanCard paymentPlanCardFive;

    /**
     * Found at start_trial_payment_plan_card_four and also exposed as
     * lifetimePlanCardLtAnnualMonthly.
     */
    @NonNull
    public final PaymentPlanCard paymentPlanCardFour;

    /**
     * Found at start_trial_payment_plan_card_one, the very first lookup in bind, and also exposed
     * as lifetimePlanCardLtAnnual.
     */
    @NonNull
    public final PaymentPlanCard paymentPlanCardOne;

    /**
     * Found at start_trial_payment_plan_card_seven and also exposed as annualPlanCardLtAnnual.
     */
    @NonNull
    public final PaymentPlanCard paymentPlanCardSeven;

    /**
     * Found at start_trial_payment_plan_card_six and also exposed as
     * monthlyPlanCardLtAnnualMonthly.
     */
    @NonNull
    public final PaymentPlanCard paymentPlanCardSix;

    /**
     * Found at start_trial_payment_plan_card_three and also exposed as monthlyPlanCard.
     */
    @NonNull
    public final PaymentPlanCard paymentPlanCardThree;

    /**
     * Found at start_trial_payment_plan_card_two and also exposed as annualPlanCard.
     */
    @NonNull
    public final PaymentPlanCard paymentPlanCardTwo;

    /**
     * Found at start_trial_scroll_view as a descendant of the root, so this ScrollView is an inner
     * view and not the binding root. It has no alias.
     */
    @NonNull
    public final ScrollView scrollView;


    /**
     * Found at start_trial_text_eight and also exposed as privacyPolicy.
     */
    @NonNull
    public final TextView textEight;

    /**
     * Found at start_trial_text_five and also exposed as skipButton.
     */
    @NonNull
    public final TextView textFive;

    /**
     * Found at start_trial_text_four. It is the only one of the eight TextViews without a
     * role-named alias.
     */
    @NonNull
    public final TextView textFour;

    /**
     * Found at start_trial_text_one and also exposed as title.
     */
    @NonNull
    public final TextView textOne;

    /**
     * Found at start_trial_text_seven and also exposed as termsOfUse.
     */
    @NonNull
    public final TextView textSeven;

    /**
     * Found at start_trial_text_six and also exposed as retryButton.
     */
    @NonNull
    public final TextView textSix;

    /**
     * Found at start_trial_text_three and also exposed as payWithText.
     */
    @NonNull
    public final TextView textThree;

    /**
     * Found at start_trial_text_two and also exposed as lifetimePerks.
     */
    @NonNull
    public final TextView textTwo;

    public final LayoutAnnualPaywall1Binding annual1Paywall;

    public final LayoutAnnualPaywall2Binding annual2Paywall;

    public final LayoutAnnualPaywall3Binding annual3Paywall;

    /**
     * The plan-card aliases fall into two sets by suffix. LtAnnual names cards one and seven, and
     * LtAnnualMonthly names cards four to six. annualPlanCard and monthlyPlanCard, which have no
     * suffix, are cards two and three.
     */
    public final PaymentPlanCard lifetimePlanCardLtAnnual;

    public final PaymentPlanCard annualPlanCard;

    public final PaymentPlanCard monthlyPlanCard;

    public final PaymentPlanCard lifetimePlanCardLtAnnualMonthly;

    public final PaymentPlanCard annualPlanCardLtAnnualMonthly;

    public final PaymentPlanCard monthlyPlanCardLtAnnualMonthly;

    public final PaymentPlanCard annualPlanCardLtAnnual;

    public final ConstraintLayout defaultPaywallContent;

    public final ConstraintLayout header;

    /**
     * ltAnnualPlansGroup and ltAnnualMonthlyPlansGroup are ConstraintLayout containers
     * (containerTwo and containerThree) despite their suffix. The only ConstraintLayout Group in
     * this binding is defaultPlansGroup.
     */
    public final ConstraintLayout ltAnnualPlansGroup;

    public final ConstraintLayout ltAnnualMonthlyPlansGroup;

    public final ConstraintLayout plansContentLayout;

    public final ConstraintLayout packagesContent;

    /**
     * loadingView and errorView are containerSix and containerSeven.
     */
    public final ConstraintLayout loadingView;

    public final ConstraintLayout errorView;

    public final Group defaultPlansGroup;

    public final FrameLayout closeImgBtnContainer;

    public final FrameLayout closeImgBtnRightContainer;

    /**
     * loadingPlaceholderFirst and loadingPlaceholderSecond are frameEight and frameNine.
     */
    public final FrameLayout loadingPlaceholderFirst;

    public final FrameLayout loadingPlaceholderSecond;

    /**
     * Plain View from start_trial_divider_three; it is the same object as dividerThree.
     */
    public final View triangle;

    public final TextView title;

    public final TextView lifetimePerks;

    public final TextView payWithText;

    /**
     * skipButton and retryButton are TextViews (textFive and textSix), not Buttons.
     */
    public final TextView skipButton;

    public final TextView retryButton;

    public final TextView termsOfUse;

    public final TextView privacyPolicy;

    /**
     * Same object as button, found at start_trial_button.
     */
    public final Button purchaseButton;

    /**
     * Takes the root followed by the fifty-five children in the exact order bind looks them up,
     * which differs from the order the fields are declared. Many parameters share a type: seven
     * PaymentPlanCards, eleven FrameLayouts, nine ConstraintLayouts and eight TextViews. Swapping
     * two arguments of the same type would still compile but would attach a view to the wrong
     * field, so the call in bind and this parameter list must be changed together.
     */
    private FragmentOnboardingStartTrialBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PaymentPlanCard paymentPlanCard, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull PaymentPlanCard paymentPlanCard2, @NonNull PaymentPlanCard paymentPlanCard3, @NonNull LayoutAnnualPaywall1Binding layoutAnnualPaywall1Binding, @NonNull LayoutAnnualPaywall2Binding layoutAnnualPaywall2Binding, @NonNull LayoutAnnualPaywall3Binding layoutAnnualPaywall3Binding, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull View view2, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout4, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout5, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView, @NonNull View view3, @NonNull ConstraintLayout constraintLayout4, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull FrameLayout frameLayout6, @NonNull FrameLayout frameLayout7, @NonNull PaymentPlanCard paymentPlanCard4, @NonNull PaymentPlanCard paymentPlanCard5, @NonNull PaymentPlanCard paymentPlanCard6, @NonNull FrameLayout frameLayout8, @NonNull FrameLayout frameLayout9, @NonNull PaymentPlanCard paymentPlanCard7, @NonNull ConstraintLayout constraintLayout6, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull FrameLayout frameLayout10, @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9, @NonNull FrameLayout frameLayout11, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ImageView imageView5, @NonNull ScrollView scrollView2, @NonNull Button button2, @NonNull Group group2, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull ImageView imageView6) {
        // The first block stores each argument under its generic-named field. Parameter names such
        // as paymentPlanCard2 or frameLayout7 follow bind's local variables, not the fields they
        // fill.
        this.root = constraintLayout;
        this.paymentPlanCardOne = paymentPlanCard;
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.paymentPlanCardTwo = paymentPlanCard2;
        this.paymentPlanCardThree = paymentPlanCard3;
        this.annualPaywall1 = layoutAnnualPaywall1Binding;
        this.annualPaywall2 = layoutAnnualPaywall2Binding;
        this.annualPaywall3 = layoutAnnualPaywall3Binding;
        this.paywallContainer = constraintLayout2;
        this.dividerOne = view;
        this.dividerTwo = view2;
        this.guidelineOne = guideline;
        this.guidelineTwo = guideline2;
        this.imageOne = imageView;
        this.frameFour = frameLayout4;
        this.imageTwo = imageView2;
        this.frameFive = frameLayout5;
        this.containerOne = constraintLayout3;
        this.textOne = textView;
        this.dividerThree = view3;
        this.containerTwo = constraintLayout4;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.containerThree = constraintLayout5;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.frameSix = frameLayout6;
        this.frameSeven = frameLayout7;
        this.paymentPlanCardFour = paymentPlanCard4;
        this.paymentPlanCardFive = paymentPlanCard5;
        this.paymentPlanCardSix = paymentPlanCard6;
        this.frameEight = frameLayout8;
        this.frameNine = frameLayout9;
        this.paymentPlanCardSeven = paymentPlanCard7;
        this.containerFour = constraintLayout6;
        this.guidelineThree = guideline3;
        this.guidelineFour = guideline4;
        this.guidelineFive = guideline5;
        this.guidelineSix = guideline6;
        this.frameTen = frameLayout10;
        this.containerFive = constraintLayout7;
        this.containerSix = constraintLayout8;
        this.containerSeven = constraintLayout9;
        this.frameEleven = frameLayout11;
        this.textFive = textView5;
        this.textSix = textView6;
        this.imageFive = imageView5;
        this.scrollView = scrollView2;
        this.button = button2;
        this.group = group2;
        this.textSeven = textView7;
        this.textEight = textView8;
        this.imageSix = imageView6;
        // From here, aliases are set by reading fields assigned above. No parameter shares these
        // names, so annualPaywall1 here means this.annualPaywall1. Java's definite-assignment rule
        // rejects reading a blank final field before it is assigned, so this block cannot be moved
        // above the first one.
        this.annual1Paywall = annualPaywall1;
        this.annual2Paywall = annualPaywall2;
        this.annual3Paywall = annualPaywall3;
        this.lifetimePlanCardLtAnnual = paymentPlanCardOne;
        this.annualPlanCard = paymentPlanCardTwo;
        this.monthlyPlanCard = paymentPlanCardThree;
        this.lifetimePlanCardLtAnnualMonthly = paymentPlanCardFour;
        this.annualPlanCardLtAnnualMonthly = paymentPlanCardFive;
        this.monthlyPlanCardLtAnnualMonthly = paymentPlanCardSix;
        this.annualPlanCardLtAnnual = paymentPlanCardSeven;
        this.defaultPaywallContent = paywallContainer;
        this.header = containerOne;
        this.ltAnnualPlansGroup = containerTwo;
        this.ltAnnualMonthlyPlansGroup = containerThree;
        this.plansContentLayout = containerFour;
        this.packagesContent = containerFive;
        this.loadingView = containerSix;
        this.errorView = containerSeven;
        // group and button resolve to the fields here because the matching parameters are named
        // group2 and button2.
        this.defaultPlansGroup = group;
        this.closeImgBtnContainer = frameFour;
        this.closeImgBtnRightContainer = frameFive;
        this.loadingPlaceholderFirst = frameEight;
        this.loadingPlaceholderSecond = frameNine;
        this.triangle = dividerThree;
        this.title = textOne;
        this.lifetimePerks = textTwo;
        this.payWithText = textThree;
        this.skipButton = textFive;
        this.retryButton = textSix;
        this.termsOfUse = textSeven;
        this.privacyPolicy = textEight;
        this.purchaseButton = button;
    }

    /**
     * Resolves each required child of view in a fixed order and writes each id into the shared id
     * variable just before searching for it. Each lookup sits inside the previous null check, so
     * the first missing child skips every later lookup and falls through to the throw. For
     * example, if start_trial_frame_two were absent, id would still hold start_trial_frame_two
     * when the message is built. The binding is built only when all fifty-five lookups succeed.
     */
    @NonNull
    public static FragmentOnboardingStartTrialBinding bind(@NonNull View view) {
        // ViewBindings.findChildViewById searches the descendants of view for id and returns null
        // if none matches. Its generic return type makes the assignment a cast, so a view of a
        // different class at that id throws ClassCastException instead of returning null.
        int id = R.id.start_trial_payment_plan_card_one;
        PaymentPlanCard paymentPlanCard = ViewBindings.findChildViewById(view, id);
        if (paymentPlanCard != null) {
            id = R.id.start_trial_frame_one;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.start_trial_frame_two;
                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, id);
                if (frameLayout2 != null) {
                    id = R.id.start_trial_frame_three;
                    FrameLayout frameLayout3 = ViewBindings.findChildViewById(view, id);
                    if (frameLayout3 != null) {
                        id = R.id.start_trial_payment_plan_card_two;
                        PaymentPlanCard paymentPlanCard2 = ViewBindings.findChildViewById(view, id);
                        if (paymentPlanCard2 != null) {
                            id = R.id.start_trial_payment_plan_card_three;
                            PaymentPlanCard paymentPlanCard3 = ViewBindings.findChildViewById(view, id);
                            if (paymentPlanCard3 != null) {
                                // Included layouts are looked up as plain Views and passed to
                                // their own binding class's bind, which wraps the include root in
                                // a nested binding. That nested bind runs before the next id is
                                // searched here.
                                id = R.id.start_trial_annual_paywall_1;
                                View view2 = ViewBindings.findChildViewById(view, id);
                                if (view2 != null) {
                                    LayoutAnnualPaywall1Binding layoutAnnualPaywall1BindingBind = LayoutAnnualPaywall1Binding.bind(view2);
                                    id = R.id.start_trial_annual_paywall_2;
                                    View view3 = ViewBindings.findChildViewById(view, id);
                                    if (view3 != null) {
                                        LayoutAnnualPaywall2Binding layoutAnnualPaywall2BindingBind = LayoutAnnualPaywall2Binding.bind(view3);
                                        id = R.id.start_trial_annual_paywall_3;
                                        View view4 = ViewBindings.findChildViewById(view, id);
                                        if (view4 != null) {
                                            LayoutAnnualPaywall3Binding layoutAnnualPaywall3BindingBind = LayoutAnnualPaywall3Binding.bind(view4);
                                            id = R.id.start_trial_paywall_container;
                                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                id = R.id.start_trial_divider_one;
                                                View view5 = ViewBindings.findChildViewById(view, id);
                                                if (view5 != null) {
                                                    id = R.id.start_trial_divider_two;
                                                    View view6 = ViewBindings.findChildViewById(view, id);
                                                    if (view6 != null) {
                                                        id = R.id.start_trial_guideline_one;
                                                        Guideline guideline = ViewBindings.findChildViewById(view, id);
                                                        if (guideline != null) {
                                                            id = R.id.start_trial_guideline_two;
                                                            Guideline guideline2 = ViewBindings.findChildViewById(view, id);
                                                            if (guideline2 != null) {
                                                                id = R.id.start_trial_image_one;
                                                                ImageView imageView = ViewBindings.findChildViewById(view, id);
                                                                if (imageView != null) {
                                                                    id = R.id.start_trial_frame_four;
                                                                    FrameLayout frameLayout4 = ViewBindings.findChildViewById(view, id);
                                                                    if (frameLayout4 != null) {
                                                                        id = R.id.start_trial_image_two;
                                                                        ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                                                        if (imageView2 != null) {
                                                                            id = R.id.start_trial_frame_five;
                                                                            FrameLayout frameLayout5 = ViewBindings.findChildViewById(view, id);
                                                                            if (frameLayout5 != null) {
                                                                                id = R.id.start_trial_container_one;
                                                                                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                                                                                if (constraintLayout2 != null) {
                                                                                    id = R.id.start_trial_text_one;
                                                                                    TextView textView = ViewBindings.findChildViewById(view, id);
                                                                                    if (textView != null) {
                                                                                        id = R.id.start_trial_divider_three;
                                                                                        View view7 = ViewBindings.findChildViewById(view, id);
                                                                                        if (view7 != null) {
                                                                                            id = R.id.start_trial_container_two;
                                                                                            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                                                                                            if (constraintLayout3 != null) {
                                                                                                id = R.id.start_trial_text_two;
                                                                                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.start_trial_text_three;
                                                                                                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView3 != null) {
                                                                                                        id = R.id.start_trial_text_four;
                                                                                                        TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView4 != null) {
                                                                                                            id = R.id.start_trial_container_three;
                                                                                                            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (constraintLayout4 != null) {
                                                                                                                id = R.id.start_trial_image_three;
                                                                                                                ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (imageView3 != null) {
                                                                                                                    id = R.id.start_trial_image_four;
                                                                                                                    ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (imageView4 != null) {
                                                                                                                        id = R.id.start_trial_frame_six;
                                                                                                                        FrameLayout frameLayout6 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (frameLayout6 != null) {
                                                                                                                            id = R.id.start_trial_frame_seven;
                                                                                                                            FrameLayout frameLayout7 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (frameLayout7 != null) {
                                                                                                                                id = R.id.start_trial_payment_plan_card_four;
                                                                                                                                PaymentPlanCard paymentPlanCard4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (paymentPlanCard4 != null) {
                                                                                                                                    id = R.id.start_trial_payment_plan_card_five;
                                                                                                                                    PaymentPlanCard paymentPlanCard5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (paymentPlanCard5 != null) {
                                                                                                                                        id = R.id.start_trial_payment_plan_card_six;
                                                                                                                                        PaymentPlanCard paymentPlanCard6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (paymentPlanCard6 != null) {
                                                                                                                                            id = R.id.start_trial_frame_eight;
                                                                                                                                            FrameLayout frameLayout8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (frameLayout8 != null) {
                                                                                                                                                id = R.id.start_trial_frame_nine;
                                                                                                                                                FrameLayout frameLayout9 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (frameLayout9 != null) {
                                                                                                                                                    // Card seven is looked up after frames eight and
                                                                                                                                                    // nine rather than next to cards four to six.
                                                                                                                                                    // paymentPlanCard7 sits in the same position in the
                                                                                                                                                    // constructor, because only this chain and the
                                                                                                                                                    // constructor's parameter list have to agree.
                                                                                                                                                    id = R.id.start_trial_payment_plan_card_seven;
                                                                                                                                                    PaymentPlanCard paymentPlanCard7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (paymentPlanCard7 != null) {
                                                                                                                                                        id = R.id.start_trial_container_four;
                                                                                                                                                        ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (constraintLayout5 != null) {
                                                                                                                                                            id = R.id.start_trial_guideline_three;
                                                                                                                                                            Guideline guideline3 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (guideline3 != null) {
                                                                                                                                                                id = R.id.start_trial_guideline_four;
                                                                                                                                                                Guideline guideline4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (guideline4 != null) {
                                                                                                                                                                    id = R.id.start_trial_guideline_five;
                                                                                                                                                                    Guideline guideline5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (guideline5 != null) {
                                                                                                                                                                        id = R.id.start_trial_guideline_six;
                                                                                                                                                                        Guideline guideline6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (guideline6 != null) {
                                                                                                                                                                            id = R.id.start_trial_frame_ten;
                                                                                                                                                                            FrameLayout frameLayout10 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (frameLayout10 != null) {
                                                                                                                                                                                id = R.id.start_trial_container_five;
                                                                                                                                                                                ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (constraintLayout6 != null) {
                                                                                                                                                                                    id = R.id.start_trial_container_six;
                                                                                                                                                                                    ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (constraintLayout7 != null) {
                                                                                                                                                                                        id = R.id.start_trial_container_seven;
                                                                                                                                                                                        ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (constraintLayout8 != null) {
                                                                                                                                                                                            id = R.id.start_trial_frame_eleven;
                                                                                                                                                                                            FrameLayout frameLayout11 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (frameLayout11 != null) {
                                                                                                                                                                                                id = R.id.start_trial_text_five;
                                                                                                                                                                                                TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                                    id = R.id.start_trial_text_six;
                                                                                                                                                                                                    TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                                                                        id = R.id.start_trial_image_five;
                                                                                                                                                                                                        ImageView imageView5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (imageView5 != null) {
                                                                                                                                                                                                            // The scroll view is found as a descendant of the
                                                                                                                                                                                                            // root, so it is a separate view from the
                                                                                                                                                                                                            // ConstraintLayout that getRoot returns.
                                                                                                                                                                                                            id = R.id.start_trial_scroll_view;
                                                                                                                                                                                                            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                                                id = R.id.start_trial_button;
                                                                                                                                                                                                                Button button = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (button != null) {
                                                                                                                                                                                                                    // A ConstraintLayout Group is itself a View in the
                                                                                                                                                                                                                    // hierarchy, so it is found by id like the other
                                                                                                                                                                                                                    // children. ConstraintLayout applies its visibility
                                                                                                                                                                                                                    // to the views the Group references.
                                                                                                                                                                                                                    id = R.id.start_trial_group;
                                                                                                                                                                                                                    Group group = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (group != null) {
                                                                                                                                                                                                                        id = R.id.start_trial_text_seven;
                                                                                                                                                                                                                        TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                                                                                            id = R.id.start_trial_text_eight;
                                                                                                                                                                                                                            TextView textView8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                                                                                id = R.id.start_trial_image_six;
                                                                                                                                                                                                                                ImageView imageView6 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (imageView6 != null) {
                                                                                                                                                                                                                                    // Arguments must match the constructor's parameters
                                                                                                                                                                                                                                    // one for one. The three nested paywall bindings go
                                                                                                                                                                                                                                    // in as the eighth to tenth arguments, straight
                                                                                                                                                                                                                                    // after plan card three.
                                                                                                                                                                                                                                    return new FragmentOnboardingStartTrialBinding((ConstraintLayout) view, paymentPlanCard, frameLayout, frameLayout2, frameLayout3, paymentPlanCard2, paymentPlanCard3, layoutAnnualPaywall1BindingBind, layoutAnnualPaywall2BindingBind, layoutAnnualPaywall3BindingBind, constraintLayout, view5, view6, guideline, guideline2, imageView, frameLayout4, imageView2, frameLayout5, constraintLayout2, textView, view7, constraintLayout3, textView2, textView3, textView4, constraintLayout4, imageView3, imageView4, frameLayout6, frameLayout7, paymentPlanCard4, paymentPlanCard5, paymentPlanCard6, frameLayout8, frameLayout9, paymentPlanCard7, constraintLayout5, guideline3, guideline4, guideline5, guideline6, frameLayout10, constraintLayout6, constraintLayout7, constraintLayout8, frameLayout11, textView5, textView6, imageView5, scrollView, button, group, textView7, textView8, imageView6);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; id holds the one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the ConstraintLayout that was passed to bind or produced by inflate. Every view
     * field in this binding was found beneath it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates fragment_onboarding_start_trial and binds it. viewGroup may be null only when
     * attachToParent is false, because a true value leads to addView being called on it.
     */
    @NonNull
    public static FragmentOnboardingStartTrialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than viewGroup,
        // which is what bind needs. A non-null viewGroup still supplies the layout params for that
        // root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_onboarding_start_trial, viewGroup, false);
        // Attaching by hand keeps the returned view as the layout root while still adding it to
        // the parent when asked.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind throws if the layout lacks any required id. When attachToParent is true, the view
        // has already been added to viewGroup by the time bind throws.
        return bind(viewInflate);
    }
}

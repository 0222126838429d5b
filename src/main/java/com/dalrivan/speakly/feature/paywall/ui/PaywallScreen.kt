/*
 * Builds the paywall screen in Jetpack Compose. PaywallScreen collects the view model's UI state
 * and legal URLs, remembers the view-model callbacks once per model, and hands everything to
 * PaywallBody, a layout driven only by PaywallUiState and lambdas. PaywallBody stacks a scrollable
 * area (header, three plan cards with a loading shimmer, lifetime badge, FAQ link, comparison
 * table) above a fixed footer holding the disclaimer, legal links and continue button. It then
 * overlays the close button, an optional tooltip and the dialogs. A plan tap goes up through
 * onPaymentPlanSelected and comes back as state.selectedPackage, which the cards, badge,
 * disclaimer and button all read.
 */
package com.dalrivan.speakly.feature.paywall.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.freeTrialDaysOrDefault
import com.dalrivan.speakly.core.speaklyui.composables.shimmer
import com.dalrivan.speakly.core.speaklyui.composables.SpeaklyTooltipOverlay
import com.dalrivan.speakly.core.speaklyui.composables.TooltipInfo
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.theme.Accent
import com.dalrivan.speakly.core.speaklyui.theme.CloseButtonBackgroundColor as CloseButtonBackground
import com.dalrivan.speakly.core.speaklyui.theme.IconTint as CloseIconTint
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.MutedSurface as ShimmerBackground
import com.dalrivan.speakly.core.speaklyui.theme.BackgroundColor as ShimmerHighlight
import com.dalrivan.speakly.core.speaklyui.theme.DividerGray as SkeletonLine
import com.dalrivan.speakly.core.speaklyui.theme.getHeadingFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.paywall.DisclaimerInfo
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.feature.paywall.model.FreemiumFeature
import com.dalrivan.speakly.feature.paywall.model.PackagesState
import com.dalrivan.speakly.feature.paywall.model.PaywallUiState
import com.dalrivan.speakly.feature.paywall.model.findPackage

/**
 * Stateful wrapper around PaywallBody. It must be hosted where LocalContext is an Activity,
 * because the context is cast to Activity for the purchase call and that cast throws otherwise.
 */
@Composable
fun PaywallScreen(
    values: PaddingValues,
    model: PaywallViewModel,
) {
    // Each collectAsState recomposes the screen whenever the view model emits a new UI state or a
    // new terms or privacy URL.
    val uiState by model.uiStateFlow.collectAsState()
    val termsUrl by model.termsOfUseUrlFlow.collectAsState()
    val privacyUrl by model.privacyPolicyUrl.collectAsState()
    val context = LocalContext.current
    val activity = context as Activity
    val toolbarColor = LocalSpeaklyColors.current.paywall.background
    val actionSheetShown = getString2(R.string.paywall_menu_action)
    // The opened effect is rebuilt only when the model, the context or the resolved menu string
    // changes.
    val openedEffect = remember(model, context, actionSheetShown) {
        PaywallScreenPaywallScreenClosure1x1(model, context, actionSheetShown)
    }
    // Because the key is Unit, the effect runs once when the screen enters composition; a later
    // rebuilt openedEffect does not restart it.
    LaunchedEffect(Unit, openedEffect)
    // System back is intercepted only for paywalls opened from onboarding or shown as the
    // onboarding exit offer, where it is routed to onCloseClick. In every other case back falls
    // through to whatever handler sits below.
    val hasBackPath = model.openedFrom == PaywallOpenedFrom.Onboarding ||
        model.isOnboardingExitOffer()
    BackHandler(enabled = hasBackPath) {
        model.onCloseClick()
    }
    // Callbacks are remembered per model, so PaywallBody receives the same lambda instances across
    // recompositions instead of new ones each time.
    val onClose = remember(model) { PaywallScreenPaywallScreenClosure3x1(model) }
    val onPaymentPlanSelected = remember(model) { PaywallScreenPaywallScreenClosure4x1(model) }
    val onPricingFaqClick = remember(model) { PaywallScreenPaywallScreenClosure8x1(model) }
    val onDialogDismissed = remember(model) { PaywallScreenPaywallScreenClosure9x1(model) }
    val onPurchaseSuccessDismissed = remember(model) { PaywallScreenPaywallScreenClosure10x1(model) }
    val onAddEmailClick = remember(model) { PaywallScreenPaywallScreenClosure11x1(model) }
    val onSupportChatClick = remember(model) { PaywallScreenPaywallScreenClosure12x1(model) }
    val onDisclaimer = remember(model) { PaywallScreenPaywallScreenClosure13x1(model) }
    // Purchase needs the Activity, and the legal links open in a custom tab tinted with the
    // paywall background. The disclaimer callback's result is cast to DisclaimerInfo to match
    // PaywallBody's parameter type.
    PaywallBody(
        values = values,
        state = uiState,
        onClose = onClose,
        onPaymentPlanSelected = onPaymentPlanSelected,
        onContinueClick = { model.purchase(activity) },
        onTermsClick = { context.openInCustomTab(termsUrl, toolbarColor) },
        onPrivacyClick = { context.openInCustomTab(privacyUrl, toolbarColor) },
        onPricingFaqClick = onPricingFaqClick,
        onDialogDismissed = onDialogDismissed,
        onPurchaseSuccessDismissed = onPurchaseSuccessDismissed,
        onAddEmailClick = onAddEmailClick,
        onSupportChatClick = onSupportChatClick,
        onDisclaimer = { onDisclaimer(it) as DisclaimerInfo },
    )
}

/**
 * Everything this layout shows comes from state, and every user action leaves through a lambda.
 * The only local state is the tooltip.
 */
@Composable
fun PaywallBody(
    values: PaddingValues,
    state: PaywallUiState,
    onClose: () -> Unit,
    onPaymentPlanSelected: (SpeaklyPackage) -> Unit,
    onContinueClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onPricingFaqClick: () -> Unit,
    onDialogDismissed: () -> Unit,
    onPurchaseSuccessDismissed: () -> Unit,
    onAddEmailClick: () -> Unit,
    onSupportChatClick: () -> Unit,
    onDisclaimer: (SpeaklyPackage) -> DisclaimerInfo,
) {
    val colors = LocalSpeaklyColors.current.paywall
    // Holds the tooltip currently shown for the comparison table. Null means no tooltip, and this
    // value lives only here, not in PaywallUiState.
    val tooltipInfo = remember { mutableStateOf<TooltipInfo?>(null) }
    // Only the top inset is applied here. The bottom inset is added inside PaywallFooter, so the
    // footer background reaches the screen edge.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background, RectangleShape)
            .padding(top = values.calculateTopPadding())
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The weighted scroll column takes whatever height the footer leaves, so the footer
            // stays pinned at the bottom while the plans and table scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                PaywallHeader(state.openedFrom)
                PaymentPlans(
                    state = state,
                    onSelect = onPaymentPlanSelected,
                )
                // The badge sits between the plan cards and the FAQ link, so its expand animation
                // pushes everything below it down.
                LifetimeBadge(state.selectedPackage)
                PricingFaqButton(onClick = onPricingFaqClick)
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    // The feature list is rebuilt inline on every recomposition, in the order the
                    // rows appear. A tap copies the Triple's description, Y and height into
                    // tooltipInfo, which brings up the overlay.
                    FreemiumComparisonSection(
                        items = listOf(
                            FreemiumFeature(R.string.paywall_compare_unlimited, R.string.paywall_compare_unlimited_desc, true),
                            FreemiumFeature(R.string.paywall_compare_all_levels, R.string.paywall_compare_all_levels_desc, true),
                            FreemiumFeature(R.string.paywall_compare_personalized),
                            FreemiumFeature(R.string.paywall_compare_flashcards_free_limit, R.string.paywall_compare_flashcards_real, false),
                            FreemiumFeature(R.string.paywall_compare_proficiency_test),
                            FreemiumFeature(R.string.paywall_compare_translations_free_limit, R.string.paywall_compare_translations_real, false),
                            FreemiumFeature(R.string.paywall_compare_speech_ai_free_limit, R.string.paywall_compare_speech_ai_real, false),
                            FreemiumFeature(R.string.paywall_compare_tts_free_limit, R.string.paywall_compare_tts_real, false),
                            FreemiumFeature(R.string.paywall_compare_leaderboard_free_limit, R.string.paywall_compare_leaderboard_real, false),
                            FreemiumFeature(R.string.paywall_compare_pack_unlocks_free_limit, R.string.paywall_compare_pack_unlocks_real, false),
                            FreemiumFeature(R.string.paywall_compare_newcomer_boost_free_limit, R.string.paywall_compare_newcomer_boost_real, false),
                            FreemiumFeature(R.string.paywall_compare_daily_updates),
                            FreemiumFeature(R.string.paywall_compare_full_roadmap),
                        ),
                        onItemClick = { tooltipInfo.value = TooltipInfo(it.first, it.second, it.third) },
                    )
                }
                Spacer(Modifier.height(42.dp))
            }

            PaywallFooter(
                values = values,
                selectedPackage = state.selectedPackage,
                onContinueClick = onContinueClick,
                onTermsClick = onTermsClick,
                onPrivacyClick = onPrivacyClick,
                onDisclaimer = onDisclaimer,
            )
        }
        // The close button is declared after the Column, so it is drawn above the scrolling
        // content at the top-start corner.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(12.dp),
            onClick = onClose,
        )
        // Tooltip requested from the comparison section
        val tooltip = tooltipInfo.value
        if (tooltip != null) {
            // The overlay is composed last in the Box, above the close button. Its dismiss
            // callback clears tooltipInfo, which removes it on the next recomposition.
            SpeaklyTooltipOverlay(tooltip) { tooltipInfo.value = null }
        }
    }
    // Dialogs are driven by state.dialogState and composed outside the Box. Their dismiss and
    // action callbacks reach the view model through PaywallScreen's lambdas.
    showPaywallDialogs(
        dialogState = state.dialogState,
        onDismissAlert = onDialogDismissed,
        onDismissPurchaseSuccess = onPurchaseSuccessDismissed,
        onAddEmailClick = onAddEmailClick,
        onSupportChatClick = onSupportChatClick,
    )
}

/**
 * Fixed footer below the scroll area. Its disclaimer, links and button all reflect the currently
 * selected package.
 */
@Composable
fun PaywallFooter(
    values: PaddingValues,
    selectedPackage: SpeaklyPackage,
    onContinueClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onDisclaimer: (SpeaklyPackage) -> DisclaimerInfo,
) {
    val colors = LocalSpeaklyColors.current.paywall
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.footerBackground, RectangleShape)
    ) {
        Spacer(Modifier.height(16.dp))
        PaymentDisclaimer(selectedPackage, onDisclaimer)
        Spacer(Modifier.height(8.dp))
        FooterLinks(
            onTermsClick = onTermsClick,
            onPrivacyClick = onPrivacyClick,
        )
        Spacer(Modifier.height(18.dp))
        ContinueButton(selectedPackage, onContinueClick)
        Spacer(Modifier.height(16.dp))
        // The bottom-inset spacer keeps the button above the system navigation area while the
        // footer background still fills the space behind it.
        Spacer(Modifier.height(values.calculateBottomPadding()))
    }
}

/**
 * Emits the three plan cards in Lifetime, Annual, Monthly order into the caller's Column, with the
 * loading shimmer laid over them until every type is present.
 */
@Composable
fun PaymentPlans(
    state: PaywallUiState,
    onSelect: (SpeaklyPackage) -> Unit,
) {
    Spacer(Modifier.height(16.dp))
    val packagesState = state.packagesState
    // True only for a Success state that contains all three package types. A Success missing, for
    // example, Monthly still counts as loading and keeps the shimmer up.
    val allPackagesLoaded = packagesState is PackagesState.Success &&
        packagesState.packages.findPackage(PackageType.Lifetime) != null &&
        packagesState.packages.findPackage(PackageType.Annual) != null &&
        packagesState.packages.findPackage(PackageType.Monthly) != null
    // Null for any state other than Success, which makes all three lookups below null.
    val packages = (packagesState as? PackagesState.Success)?.let { it.packages }
    val lifetimePackage = packages?.findPackage(PackageType.Lifetime)
    val annualPackage = packages?.findPackage(PackageType.Annual)
    val monthlyPackage = packages?.findPackage(PackageType.Monthly)
    // Cards compare by type, so the card whose type matches the selection is highlighted even
    // while it shows a placeholder.
    val selected = state.selectedPackage
    // True once both subscriptions are loaded and at least one of them has no free trial
    val hasNonTrialPlan = annualPackage != null && annualPackage.finalGpProduct?.isInitialized == true &&
        monthlyPackage != null && monthlyPackage.finalGpProduct?.isInitialized == true &&
        (!annualPackage.finalGpProduct.hasFreeTrial || !monthlyPackage.finalGpProduct.hasFreeTrial)
    // For example, an annual plan with a trial and a monthly plan without one give hasNonTrialPlan
    // = true, so neither card gets the trial highlight. If either product is not initialized yet,
    // hasNonTrialPlan is false and both subscription cards get the highlight.
    val trialHighlight = !hasNonTrialPlan
    val mostPopular = getString2(R.string.paywall_most_popular)
    // Remembered placeholder packages of the right type let each card render its layout before
    // loading finishes.
    val fallback1 = remember { SpeaklyPackage.empty().copy(type = PackageType.Lifetime) }
    val fallback2 = remember { SpeaklyPackage.empty().copy(type = PackageType.Annual) }
    val fallback3 = remember { SpeaklyPackage.empty().copy(type = PackageType.Monthly) }
    Box {
        // IntrinsicSize.Max combined with fillMaxHeight on each card makes all three cards as tall
        // as the tallest one.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(IntrinsicSize.Max)
        ) {
            // Tapping a placeholder card does nothing, because each onClick forwards only the
            // loaded package. The lifetime card never gets the trial highlight or a label, and
            // only the annual card receives the most-popular text.
            PaymentPlanCard(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                lifetimePackage ?: fallback1,
                selected.type == PackageType.Lifetime,
                false,
                null,
                { lifetimePackage?.let(onSelect) },
            )
            PaymentPlanCard(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                annualPackage ?: fallback2,
                selected.type == PackageType.Annual,
                trialHighlight,
                mostPopular,
                { annualPackage?.let(onSelect) },
            )
            PaymentPlanCard(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                monthlyPackage ?: fallback3,
                selected.type == PackageType.Monthly,
                trialHighlight,
                null,
                { monthlyPackage?.let(onSelect) },
            )
        }
        // matchParentSize lays the shimmer exactly over the card row without changing the row's
        // size. The shimmer appears instantly and fades out over 300 ms once allPackagesLoaded
        // turns true.
        AnimatedVisibility(
            visible = !allPackagesLoaded,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(animationSpec = tween(0)),
            exit = fadeOut(animationSpec = tween(300)),
        ) {
            LoadingShimmer()
        }
    }
}

/**
 * Centers the terms and privacy links between two weighted dividers, with a 2dp dot between the
 * links.
 */
@Composable
fun FooterLinks(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    val colors = LocalSpeaklyColors.current.paywall
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = colors.divider,
        )
        // Clip comes before clickable so the press feedback has rounded corners. Padding comes
        // after clickable so the padded area is part of the touch target.
        Text(
            text = getString2(R.string.paywall_terms),
            fontSize = 11.sp,
            fontFamily = getPrimaryFontFamily(),
            color = colors.link,
            modifier = Modifier
                .clip(shape = RoundedCornerShape(4.dp))
                .clickable(onClick = onTermsClick)
                .padding(horizontal = 8.dp, vertical = 2.dp),
        )
        Box(
            modifier = Modifier
                .size(2.dp)
                .background(colors.link, RoundedCornerShape(1.dp)),
        )
        Text(
            text = getString2(R.string.paywall_privacy),
            fontSize = 11.sp,
            fontFamily = getPrimaryFontFamily(),
            color = colors.link,
            modifier = Modifier
                .clip(shape = RoundedCornerShape(4.dp))
                .clickable(onClick = onPrivacyClick)
                .padding(horizontal = 8.dp, vertical = 2.dp),
        )
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = colors.divider,
        )
    }
}

/**
 * Shows the plain popular banner only while the selected package is Lifetime. It expands and fades
 * in over 250 ms, then collapses over 200 ms with a 150 ms fade out.
 */
@Composable
fun LifetimeBadge(sp: SpeaklyPackage) {
    AnimatedVisibility(
        visible = sp.type == PackageType.Lifetime,
        enter = expandVertically(animationSpec = tween(250)) + fadeIn(animationSpec = tween(250)),
        exit = shrinkVertically(animationSpec = tween(200)) + fadeOut(animationSpec = tween(150)),
    ) {
        PopularBannerPlain()
    }
}

@Composable
fun PaymentDisclaimer(
    selectedPackage: SpeaklyPackage,
    onDisclaimer: (SpeaklyPackage) -> DisclaimerInfo,
) {
    val colors = LocalSpeaklyColors.current.paywall
    // The disclaimer is recomputed from the selected package through the view model's callback on
    // every recomposition. Trial text picks the annual or generic resource and fills in the price
    // and trial days, and discount text gets the first-year and regular prices.
    val disclaimer = onDisclaimer(selectedPackage)
    // Dynamic text based on package type & trial availability
    val disclaimerText = when (disclaimer) {
        is DisclaimerInfo.FreeTrial -> getString2(
            if (disclaimer.isAnnual) R.string.paywall_disclaimer_trial_annual
            else R.string.paywall_disclaimer_trial,
            disclaimer.priceString, disclaimer.trialDays
        )

        is DisclaimerInfo.Lifetime -> getString2(R.string.paywall_disclaimer_lifetime, disclaimer.priceString)
        is DisclaimerInfo.Discount -> getString2(R.string.paywall_disclaimer_discount, disclaimer.firstYearPrice, disclaimer.regularPrice)
        DisclaimerInfo.AutoRenew -> getString2(R.string.paywall_disclaimer_auto_renew)
    }
    val textAlign = if (disclaimer is DisclaimerInfo.Lifetime || disclaimer == DisclaimerInfo.AutoRenew) {
        TextAlign.Start
    } else {
        TextAlign.Center
    }

    // animateContentSize eases the height change over 200 ms when switching packages changes how
    // many lines the disclaimer takes.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(200))
    ) {

        Text(
            text = disclaimerText,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = getPrimaryFontFamily(),
            color = colors.disclaimer,
            textAlign = textAlign,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
}

/**
 * Picks the header title and optional subtitle from where the paywall was opened, with the app
 * icon on the right.
 */
@Composable
fun PaywallHeader(comingFrom: PaywallOpenedFrom) {
    val colors = LocalSpeaklyColors.current.paywall
    // Pair(title, subtitle), keyed by PaywallOpenedFrom ordinal; a null subtitle is not shown
    val data: Pair<Int, Int?> = when (comingFrom.ordinal) {
        // The mapping uses the enum's ordinal, so reordering or inserting PaywallOpenedFrom
        // entries changes which strings appear. Any ordinal not listed here throws
        // NoWhenBranchMatchedException.
        0, 1, 2, 12, 13, 14, 17, 19, 20, 21, 22, 23, 31, 32, 33 -> Pair(R.string.paywall_screen_7f14079e, null)
        3 -> Pair(R.string.paywall_screen_7f140766, R.string.paywall_screen_7f140756)
        4 -> Pair(R.string.paywall_screen_7f140092, R.string.paywall_screen_7f140093)
        5 -> Pair(R.string.paywall_screen_7f140764, R.string.paywall_screen_7f140754)
        6 -> Pair(R.string.paywall_screen_7f140763, R.string.paywall_screen_7f140753)
        7 -> Pair(R.string.paywall_screen_7f14075f, R.string.paywall_screen_7f14074f)
        8 -> Pair(R.string.paywall_screen_7f140760, R.string.paywall_screen_7f140750)
        9 -> Pair(R.string.paywall_screen_7f140761, R.string.paywall_screen_7f140751)
        10 -> Pair(R.string.paywall_screen_7f14075e, R.string.paywall_screen_7f14074e)
        11 -> Pair(R.string.paywall_screen_7f140762, R.string.paywall_screen_7f140752)
        15 -> Pair(R.string.paywall_screen_7f140765, R.string.paywall_screen_7f140755)
        16 -> Pair(R.string.paywall_screen_7f140766, R.string.paywall_screen_7f140766)
        18, 30 -> Pair(R.string.paywall_screen_7f1406ef, null)
        24 -> Pair(R.string.paywall_screen_7f140758, R.string.paywall_screen_7f140748)
        25 -> Pair(R.string.paywall_screen_7f14075b, R.string.paywall_screen_7f14074b)
        26 -> Pair(R.string.paywall_screen_7f140759, R.string.paywall_screen_7f140749)
        27 -> Pair(R.string.paywall_screen_7f14075d, R.string.paywall_screen_7f14074d)
        28 -> Pair(R.string.paywall_screen_7f14075c, R.string.paywall_screen_7f14074c)
        29 -> Pair(R.string.paywall_screen_7f14075a, R.string.paywall_screen_7f14074a)
        else -> throw NoWhenBranchMatchedException()
    }
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 60.dp, end = 24.dp, bottom = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp),
        ) {
            // Onboarding ignores data.first and uses its own title, though its subtitle still
            // comes from data.second.
            if (comingFrom == PaywallOpenedFrom.Onboarding) {
                // Highlight the matching part of the title
                val fullText = getString2(R.string.paywall_onboarding_title)
                val brandName = getString2(R.string.paywall_onboarding_highlight)
                // The search ignores case, and the highlight resource itself is appended, so its
                // casing wins. For example, the title "Go Premium now" with the highlight
                // "premium" gives brandStart 3, the prefix "Go ", an accented "premium", then "
                // now", because 3 + 7 < 14.
                val brandStart = fullText.indexOf(brandName, ignoreCase = true)
                // If the highlight text is not found in the title, the title is shown unstyled.
                if (brandStart >= 0) {
                    val highlighted = buildAnnotatedString {
                        append(fullText.substring(0, brandStart))
                        withStyle(SpanStyle(color = Accent)) {
                            append(brandName)
                        }
                        // This guard skips an empty tail when the match ends the title.
                        if (brandStart + brandName.length < fullText.length) {
                            append(fullText.substring(brandStart + brandName.length))
                        }
                    }
                    Text(
                        text = highlighted,
                        fontSize = 18.sp,
                        lineHeight = 25.sp,
                        fontFamily = getHeadingFontFamily(),
                        color = colors.title,
                    )
                } else {
                    Text(
                        text = fullText,
                        fontSize = 18.sp,
                        lineHeight = 25.sp,
                        fontFamily = getHeadingFontFamily(),
                        color = colors.title,
                    )
                }
            } else if (comingFrom == PaywallOpenedFrom.Community || comingFrom == PaywallOpenedFrom.CommunityInvites) {
                // Community paywalls highlight the premium phrase inside the ordinal-based title,
                // using the same indexOf logic as onboarding.
                val title = getString2(data.first)
                val highlightedBrandName = getString2(R.string.paywall_premium_highlight)
                val brandStart = title.indexOf(highlightedBrandName, ignoreCase = true)
                if (brandStart >= 0) {
                    val highlighted = buildAnnotatedString {
                        append(title.substring(0, brandStart))
                        withStyle(SpanStyle(color = Accent)) {
                            append(highlightedBrandName)
                        }
                        if (brandStart + highlightedBrandName.length < title.length) {
                            append(title.substring(brandStart + highlightedBrandName.length))
                        }
                    }
                    Text(
                        text = highlighted,
                        fontSize = 18.sp,
                        lineHeight = 25.sp,
                        fontFamily = getHeadingFontFamily(),
                        color = colors.title,
                    )
                } else {
                    Text(
                        text = title,
                        fontSize = 18.sp,
                        lineHeight = 25.sp,
                        fontFamily = getHeadingFontFamily(),
                        color = colors.title,
                    )
                }
            } else {
                val title = getString2(data.first)
                Text(
                    text = title,
                    fontSize = 18.sp,
                    lineHeight = 25.sp,
                    fontFamily = getHeadingFontFamily(),
                    color = colors.title,
                )
            }
            // The subtitle and its 8dp gap are added only when the mapping gives a non-null
            // subtitle.
            data.second?.let {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = getString2(it),
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                    fontFamily = getPrimaryFontFamily(),
                    color = colors.subtitle,
                )
            }

        }
        // The icon keeps its natural size while the weighted text column takes the remaining
        // width.
        Image(
            painter = painterResource(R.drawable.icon), contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/**
 * A 32dp close box with a 10dp rounded background. The click shows no ripple because indication is
 * null.
 */
@Composable
fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(32.dp)
            .background(CloseButtonBackground, RoundedCornerShape(10.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
    ) {
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = CloseIconTint,
        )
    }
}

/**
 * FAQ link with an 8dp gap above it and no ripple on tap.
 */
@Composable
fun PricingFaqButton(onClick: () -> Unit) {
    val colors = LocalSpeaklyColors.current.paywall
    Spacer(Modifier.height(8.dp))
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = getString2(R.string.paywall_pricing_faq),
            fontFamily = getSecondaryFontFamily(),
            color = colors.subtitle,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
        )
        // Inside a Box this spacer overlaps the text instead of stacking below it, so it only
        // gives the box a 24dp minimum height.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Skeleton drawn over the plan row while packages load. All three placeholders share one shimmer
 * transition state, so they pulse together.
 */
@Composable
fun LoadingShimmer() {
    val shimmerState = rememberShimmerTransitionState()
    // Placeholders for the three plan cards
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // The outer placeholders leave room for a banner above their shimmer, while the middle one
        // fills the full height.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            PopularBanner()
            shimmer(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(15.dp))
                    .background(ShimmerBackground, RectangleShape),
                shimmerState,
                0f,
                ShimmerHighlight,
                false,
            ) {
                IndicatorDots()
            }
        }
        shimmer(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(15.dp))
                .background(ShimmerBackground, RectangleShape),
            shimmerState,
            0f,
            ShimmerHighlight,
            false,
        ) {
            IndicatorDots()
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            PopularBanner()
            shimmer(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(15.dp))
                    .background(ShimmerBackground, RectangleShape),
                shimmerState,
                0f,
                ShimmerHighlight,
                false,
            ) {
                IndicatorDots()
            }
        }
    }
}

/**
 * Two 8dp skeleton bars. Padding comes before background, so it shrinks the colored area, and the
 * second bar (inset 32dp per side) is shorter than the first (inset 10dp).
 */
@Composable
fun IndicatorDots() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(Modifier.height(32.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .padding(horizontal = 10.dp)
                .background(SkeletonLine, RectangleShape)
        )
        Spacer(Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .padding(horizontal = 32.dp)
                .background(SkeletonLine, RectangleShape)
        )
    }
}

/**
 * The button label follows the package: Lifetime gets its own text, a package with a free trial
 * gets the plural trial text, and anything else gets the generic continue text.
 */
@Composable
fun ContinueButton(sp: SpeaklyPackage, onClick: () -> Unit) {
    val colors = LocalSpeaklyColors.current.paywall
    val ctaText = if (sp.type == PackageType.Lifetime)
        getString2(R.string.paywall_continue_lifetime)
    else if (sp.finalGpProduct.hasFreeTrial) {
        // trialDays serves as both the plural quantity and the format argument, so a value of 7
        // selects the plural form for 7 and inserts 7 into it.
        val trialDays = sp.finalGpProduct.freeTrialDaysOrDefault
        getPluralString(
            R.plurals.paywall_try_n_days, trialDays, trialDays
        )
    } else
        getString2(R.string.paywall_continue)
    // Padding is applied after fillMaxWidth and height, so it insets the 48dp-tall button 16dp
    // from each side.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(size = 10.dp),
        colors = ButtonColors(
            containerColor = colors.buttonBackground,
            contentColor = colors.buttonContent,
            disabledContainerColor = colors.buttonBackground.copy(alpha = 0.5f),
            disabledContentColor = colors.buttonContent.copy(alpha = 0.5f),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = ctaText,
            color = colors.buttonContent,
        )
    }
}

/*
 * Draws a full-screen exit offer that shows a free-trial headline, an annual/monthly plan toggle
 * and a three-step trial timeline, with a purchase button and a close button. ExitOfferScreen
 * reads the paywall view model's UI state and sends every user action back to it: plan taps call
 * selectPackage, the button calls purchase, and back or close calls onCloseClick. The header and
 * the timeline both take the package being displayed, which is the selected package or, failing
 * that, the annual one. The timeline's connecting line is drawn from icon positions that each step
 * reports after layout, so it appears only after a layout pass has filled them in.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.freeTrialDaysOrDefault
import com.dalrivan.speakly.core.speaklymodel.billing.getPricePerMonthWithCurrencySymbol
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuaternaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.paywall.model.PackagesState
import com.dalrivan.speakly.feature.paywall.model.findPackage
import com.dalrivan.speakly.feature.paywall.ui.showPaywallDialogs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
internal fun ExitOfferScreen(
    modifier: PaddingValues,
    viewModel: PaywallViewModel
) {
    val colors = LocalSpeaklyColors.current.exitOffer
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Requires the composition's context to be an Activity, since purchase is handed this Activity
    // directly.
    val activity = context as Activity
    val purchaseSuccessMessage = getString(R.string.premium_success)

    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted by recomposition; it is built from the view model, the context and the resolved
    // success message.
    LaunchedEffect(Unit, ExitOfferScreenExitOfferScreenClosure1x1(viewModel, context, purchaseSuccessMessage))

    BackHandler(onBack = { viewModel.onCloseClick() })

    val packagesState = viewState.packagesState
    // Packages are null in every state other than Success, so both lookups below then yield null
    // too.
    val packages = (packagesState as? PackagesState.Success)?.packages
    val annualPackage = packages?.findPackage(PackageType.Annual)
    val monthlyPackage = packages?.findPackage(PackageType.Monthly)
    // May be null while no plan has been chosen; the header and timeline then fall back to the
    // annual package.
    val selectedPackage = viewState.selectedPackage

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_exit_offer),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = modifier.calculateTopPadding())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fixed top gap that leaves room above the headline inside the scrolling area.
                Spacer(modifier = Modifier.height(124.dp))

                // While loading, nothing is drawn here; once loading ends the content fades in
                // over 300 ms.
                Crossfade(
                    targetState = viewState.packagesState is PackagesState.Loading,
                    label = "exit_offer_content",
                    animationSpec = tween(300)
                ) { isLoading ->
                    if (!isLoading) {
                        val displayedPackage = selectedPackage ?: annualPackage
                        // In a non-loading state with no selected and no annual package (for
                        // example a failed load), this area stays empty.
                        if (displayedPackage != null) {
                            Column(modifier = Modifier.fillMaxWidth()) {
                                ExitOfferHeader(
                                    selectedPackage = displayedPackage
                                )
                                // annualSelected comes from the selected package, not the
                                // displayed one, so with no selection it is false and the Monthly
                                // tab is the one highlighted.
                                PlanToggle(
                                    annualSelected = selectedPackage?.type == PackageType.Annual,
                                    onAnnualSelected = {
                                        annualPackage?.let(viewModel::selectPackage)
                                    },
                                    onMonthlySelected = {
                                        monthlyPackage?.let(viewModel::selectPackage)
                                    }
                                )
                                TrialTimeline(
                                    selectedPackage = displayedPackage
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
            // Button outside scroll so it stays pinned to screen bottom
            Button(
                onClick = { viewModel.purchase(activity) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 16.dp,
                        bottom = modifier.calculateBottomPadding() + 16.dp
                    )
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.ctaContainerColor,
                    contentColor = colors.ctaContentColor
                )
            ) {
                // The label is the same for both plans; only the header and timeline change with
                // the selection.
                Text(
                    text = getString(R.string.start_free_trial),
                    fontFamily = getQuinaryFontFamily(),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            }
        }
        // Declared after the Column, so it is drawn on top of the background image and content in
        // the top-left corner.
        Box(
            modifier = Modifier
                .padding(top = modifier.calculateTopPadding() + 8.dp)
                .padding(start = 16.dp)
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.closeButtonBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = viewModel::onCloseClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.baseline_close_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.closeIconTint
            )
        }
    }
    // Dialogs are driven only by dialogState and are placed outside the Box, so they do not take
    // part in the screen's layout.
    showPaywallDialogs(
        dialogState = viewState.dialogState,
        onDismissAlert = viewModel::dismissDialog,
        onDismissPurchaseSuccess = viewModel::onNextAfterPurchase,
        onAddEmailClick = viewModel::onGuestSignUpAfterPurchase,
        onSupportChatClick = viewModel::startPurchase
    )
}

/**
 * Shows a two-line centered headline followed by a price subtitle whose wording depends on whether
 * the package is annual or monthly.
 */
@Composable
private fun ExitOfferHeader(selectedPackage: SpeaklyPackage) {
    val colors = LocalSpeaklyColors.current.exitOffer
    Text(
        text = buildAnnotatedString {
            // Only the text before "free" gets a separating space; the free and trial-in-2-min
            // pieces are appended with no space between them, so their string resources must carry
            // any spacing.
            append(getString(R.string.start_your))
            append(" ")
            // The two highlighted pieces share the highlight color but differ in font family.
            withStyle(style = SpanStyle(color = colors.highlightColor, fontFamily = getPrimaryFontFamily())) {
                append(getString(R.string.free))
            }
            withStyle(style = SpanStyle(color = colors.highlightColor, fontFamily = getSecondaryFontFamily())) {
                append(getString(R.string.trial_in_2_min))
            }
            append("\n")
            append(getString(R.string.it_s_free))
        },
        modifier = Modifier.fillMaxWidth(),
        fontFamily = getPrimaryFontFamily(),
        fontSize = 28.sp,
        lineHeight = 36.sp,
        textAlign = TextAlign.Center,
        color = colors.titleColor
    )
    Spacer(modifier = Modifier.height(6.dp))
    // Trial length comes from gpProduct while the price comes from finalGpProduct; the day count
    // is both the plural quantity and the first format argument.
    val days = selectedPackage.gpProduct.freeTrialDaysOrDefault
    val text = if (selectedPackage.type == PackageType.Annual) {
        // The annual wording gets three arguments (days, full price, per-month price); the monthly
        // wording below gets only days and price.
        getPluralString(
            R.plurals.paywall_subtitle_annual,
            days,
            days, selectedPackage.finalGpProduct.priceString,
            selectedPackage.getPricePerMonthWithCurrencySymbol()
        )
    } else {
        getPluralString(
            R.plurals.paywall_subtitle_monthly, days, days,
            selectedPackage.finalGpProduct.priceString
        )
    }

    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        fontFamily = getSecondaryFontFamily(),
        fontSize = 15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
        color = colors.subtitleColor
    )
}

/**
 * Draws a pill with two tabs, one per plan; exactly one tab looks selected because Monthly's state
 * is the negation of Annual's.
 */
@Composable
private fun PlanToggle(
    annualSelected: Boolean,
    onAnnualSelected: () -> Unit,
    onMonthlySelected: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.exitOffer
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .background(colors.toggleBackground)
    ) {
        ToggleTab(
            titleRes = R.string.annual,
            selected = annualSelected,
            onClick = onAnnualSelected
        )
        ToggleTab(
            titleRes = R.string.monthly,
            selected = !annualSelected,
            onClick = onMonthlySelected
        )
    }
}

@Composable
private fun ToggleTab(
    @StringRes titleRes: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.exitOffer
    // Each tab is a fixed 100 dp wide, so the pill is 200 dp wide whatever the text length.
    Box(
        modifier = Modifier
            .width(100.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(if (selected) colors.toggleSelectedBackground else colors.toggleBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getString(titleRes),
            fontFamily = getQuaternaryFontFamily(),
            fontSize = 16.sp,
            lineHeight = 24.sp,
            color = if (selected) colors.toggleSelectedText else colors.toggleText
        )
    }
}

/**
 * Builds three steps (today, a reminder, the subscription start) and draws a gradient line joining
 * their icons behind the column.
 */
@Composable
private fun TrialTimeline(selectedPackage: SpeaklyPackage) {
    val colors = LocalSpeaklyColors.current.exitOffer
    val trialDays = selectedPackage.gpProduct.freeTrialDaysOrDefault
    // The reminder falls two days before the trial ends, never earlier than day 1: 7 trial days
    // give day 5, while 3, 2 or fewer all give day 1.
    val reminderDays = (trialDays - 2).coerceAtLeast(1)
    val timelineSteps = buildList {
        add(
            TimelineStep(
                iconRes = R.drawable.ic_start,
                title = getString(R.string.today),
                description = getString(R.string.unlock_all_app_features)
            )
        )
        add(
            TimelineStep(
                iconRes = R.drawable.ic_notification,
                title = getPluralString(R.plurals.in_x_days, reminderDays, reminderDays),
                description = getString(R.string.we_ll_send_you_a_reminder)
            )
        )
        add(
            TimelineStep(
                iconRes = R.drawable.ic_star_circle,
                title = getPluralString(R.plurals.in_x_days, trialDays, trialDays),
                description = getString(
                    R.string.your_subscription_starts,
                    remember(trialDays) {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DAY_OF_YEAR, trialDays)
                        // Day number and full month name in the device's default locale.
                        val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
                        dateFormat.format(calendar.time)
                    }
                )
            )
        )
    }

    // Maps step index to the root-space Y of that step's icon center; each child writes its own
    // entry after layout, and reading it in drawBehind redraws the line when entries change.
    val iconCenters = remember { SnapshotStateMap<Int, Float>() }
    // The column's root-space Y, used to turn the icon centers into this column's local drawing
    // coordinates.
    var timelineTop by remember { mutableFloatStateOf(0f) }
    val timelineStart = colors.progressStartColor
    val timelineEnd = colors.progressEndColor

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .onGloballyPositioned { coordinates ->
                timelineTop = coordinates.positionInRoot().y
            }
            .drawBehind {
                // The first frame has no reported positions, so nothing is drawn until at least
                // two icons have been laid out.
                if (iconCenters.size < 2) return@drawBehind
                // Sorting by index orders the centers top to bottom in step order, regardless of
                // the order the callbacks arrived in.
                val sortedIconCenters = iconCenters.entries
                    .sortedBy { it.key }
                    .map { it.value - timelineTop }
                if (sortedIconCenters.size < 2) return@drawBehind

                val lastIndex = sortedIconCenters.lastIndex
                val startY = sortedIconCenters.first()
                val endY = sortedIconCenters.last()
                // The gradient spans from the first icon's center to the last, so each segment
                // takes its part of one continuous color run.
                val gradient = Brush.verticalGradient(
                    colors = listOf(timelineStart, timelineEnd),
                    startY = startY,
                    endY = endY
                )
                // Half of the 60 dp icon box: used as the x of the line, which puts it through the
                // icons' horizontal center, and as the offset from a center to the icon's edge.
                val iconRadius = 30.dp.toPx()

                sortedIconCenters.indices.forEach { index ->
                    if (index == lastIndex) return@forEach
                    val start = sortedIconCenters[index]
                    val end = sortedIconCenters[index + 1]
                    val top = minOf(start, end)
                    val bottom = maxOf(start, end)
                    // Each segment runs from the lower edge of one icon to the upper edge of the
                    // next. With 60 dp rows and 48 dp spacing, centers at 30 dp and 138 dp give a
                    // segment from 60 dp to 108 dp.
                    val segmentTop = top + iconRadius
                    val segmentBottom = bottom - iconRadius
                    // Skips a pair whose icons touch or overlap, where the trimmed segment would
                    // be empty or inverted.
                    if (segmentTop >= segmentBottom) return@forEach

                    drawLine(
                        brush = gradient,
                        start = Offset(x = iconRadius, y = segmentTop),
                        end = Offset(x = iconRadius, y = segmentBottom),
                        strokeWidth = 2.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                }
            },
        verticalArrangement = Arrangement.spacedBy(48.dp)
    ) {
        timelineSteps.forEachIndexed { index, step ->
            val isCurrent = index == 0
            TimelineStepItem(
                step = step,
                isCurrent = isCurrent,
                onIconPositioned = { globalY ->
                    iconCenters[index] = globalY
                }
            )
        }
    }
}

/**
 * Draws one timeline row, a 60 dp icon tile followed by a title and description, and reports the
 * tile's vertical center after layout.
 */
@Composable
private fun TimelineStepItem(
    step: TimelineStep,
    isCurrent: Boolean,
    onIconPositioned: (Float) -> Unit
) {
    val colors = LocalSpeaklyColors.current.exitOffer
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(60.dp)
                .onGloballyPositioned { coordinates ->
                    onIconPositioned(coordinates.positionInRoot().y + coordinates.size.height / 2f)
                }
                .then(
                    if (isCurrent) {
                        Modifier.background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colors.timelineStartColor,
                                    colors.timelineEndColor,
                                )
                            ),
                            shape = RoundedCornerShape(16.dp)
                        )
                    } else {
                        Modifier.background(
                            color = colors.timelineBackground,
                            shape = RoundedCornerShape(16.dp)
                        )
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(step.iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = if (isCurrent) colors.timelineIconSelected else colors.timelineIconUnselected
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = step.title,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 17.sp,
                lineHeight = 24.sp,
                color = colors.stepTitleColor
            )
            Text(
                text = step.description,
                fontFamily = getSecondaryFontFamily(),
                fontSize = 14.sp,
                lineHeight = 16.sp,
                color = colors.stepDescriptionColor
            )
        }
    }
}

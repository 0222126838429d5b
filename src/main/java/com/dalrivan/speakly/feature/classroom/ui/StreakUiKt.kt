/*
 * Renders two Material 3 modal bottom sheets about a learner's streak. The first shows the current
 * and best streak and the recovery status. The second offers to recover a lost streak. Each sheet
 * switches on a Resource between its success content, a centered progress spinner, and
 * ErrorContent with a retry, and it reports user intent only through lambda parameters. In the
 * recovery sheet, StreakRecoveryBottomSheet holds the state and StreakRecoveryContent feeds it
 * from layout callbacks: the measured content height, later reused by loading and error states,
 * and the icon's bottom edge, which places a banner that the icon toggles.
 */
@file:JvmName("StreakUiKt")

package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel
import com.dalrivan.speakly.core.speaklymodel.StreakRecoveryModel
import com.dalrivan.speakly.core.speaklyui.composables.EmailLinkifiedText
import com.dalrivan.speakly.core.speaklyui.composables.ErrorContent
import com.dalrivan.speakly.core.speaklyui.composables.premiumPill
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getTertiaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import kotlin.math.roundToInt

/**
 * Shows the streak info sheet for the given resource. When the user dismisses it from outside or
 * by swiping, isVisible is cleared before onDismiss runs, so the caller's flag is already false
 * inside its handler. The other callbacks are handed to StreakInfoContent unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StreakInfoBottomSheet(
    isVisible: MutableState<Boolean>,
    sheetState: SheetState,
    resource: Resource<StreakInfoModel>,
    onDismiss: () -> Unit,
    onInfoIconClick: () -> Unit,
    onRetry: () -> Unit,
    onFreeCardClick: () -> Unit,
    onRecover: () -> Unit,
) {
    val isContentVisible = remember { mutableStateOf(false) }

    // Measured sizes of the sheet content
    val buttonHeightPx = remember { mutableStateOf<Int?>(null) }
    val contentHeightPx = remember { mutableStateOf(IntSize.Zero) }
    val iconHeightPx = remember { mutableStateOf<Int?>(null) }

    // Keyed on resource, so the effect is cancelled and launched again for each new Resource
    // instance, for example a Loading followed by a Success. It is given the resource and
    // isContentVisible.
    LaunchedEffect(resource, StreakUiStreakInfoBottomSheetClosure1x1(resource, isContentVisible))

    val isDragging = remember { mutableStateOf(false) }
    val sheetColor = if (isDragging.value) {
        localSpeaklyColors.current.launch.splashScreenBackground
    } else {
        localSpeaklyColors.current.general.defaultBackground
    }
    // dragHandle is null, so no handle is drawn, but sheetGesturesEnabled still lets the user
    // swipe the sheet down. fillMaxHeight asks the sheet to take the full available height.
    ModalBottomSheet(
        onDismissRequest = {
            isVisible.value = false
            onDismiss()
        },
        modifier = Modifier.fillMaxHeight(),
        sheetState = sheetState,
        sheetGesturesEnabled = true,
        containerColor = sheetColor,
        dragHandle = null
    ) {
        // Any Resource state other than these three renders an empty sheet rather than failing,
        // unlike StreakRecoveryBottomSheet, which throws.
        when (resource) {
            is Resource.Success -> StreakInfoContent(
                model = resource.data,
                onDismiss = onDismiss,
                onInfoIconClick = onInfoIconClick,
                onHeightChanged = { height -> contentHeightPx.value = IntSize(0, height) },
                onFreeCardClick = onFreeCardClick,
                onRecover = onRecover
            )
            is Resource.Loading -> LoadingContent()
            is Resource.Error -> ErrorContent(resource, onRetry)
            else -> Unit
        }
    }
}

/**
 * Fills the available space and centers the shared ErrorContent. This overload has no modifier
 * parameter, so the named modifier argument makes the inner call resolve to the imported
 * composable instead of calling itself.
 */
@Composable
internal fun ErrorContent(
    resource: Resource<*>,
    onRetry: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        ErrorContent(
            modifier = Modifier.align(Alignment.Center),
            resource = resource,
            onRetry = { onRetry() }
        )
    }
}

/**
 * Full-size box with a centered spinner, shown by the info sheet while its resource is loading.
 */
@Composable
private fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = localSpeaklyColors.current.general.circleProgressIndicator
        )
    }
}

/**
 * Lays out three parts from top to bottom. First comes the current-streak badge with a greeting,
 * then the best-streak row, then a recovery area chosen by model.isFreeUser. Free users get a
 * tappable StreakRecoveryCard. Other users get an inline panel whose text and controls depend on
 * model.hasLostStreak, and only that panel calls onHeightChanged.
 */
@Composable
internal fun StreakInfoContent(
    model: StreakInfoModel,
    onDismiss: () -> Unit,
    onInfoIconClick: () -> Unit,
    onHeightChanged: (height: Int) -> Unit,
    onFreeCardClick: () -> Unit,
    onRecover: () -> Unit
) {
    Column {
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(16.dp))
            // A 48 by 56 dp rounded badge holding the current streak count. StreakRecoveryContent
            // draws the same badge for the lost streak.
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(56.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(color = localSpeaklyColors.current.streak.background)
            ) {
                Text(
                    text = model.streak.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = localSpeaklyColors.current.streak.text,
                    fontSize = 15.sp,
                    fontFamily = getPrimaryFontFamily()
                )
            }
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the greeting the width left between the spacers, so long text wraps
            // instead of pushing the trailing 16 dp spacer off screen.
            Box(Modifier.weight(1f)) {
                EmailLinkifiedText(
                    getString(R.string.classroom_streak_you_are_doing_great),
                    TextStyle(color = localSpeaklyColors.current.streak.label)
                )
            }
            Spacer(Modifier.width(16.dp))
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(16.dp))
            Image(
                painter = painterResource(R.drawable.ic_hotstreak),
                contentDescription = null,
                modifier = Modifier.width(48.dp).height(56.dp)
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = getString(R.string.streak_ui_7f14089d),
                modifier = Modifier.weight(1f),
                color = localSpeaklyColors.current.streak.label,
                fontSize = 13.sp,
                fontFamily = getSecondaryFontFamily()
            )
            Spacer(Modifier.width(16.dp))
            // bestStreak is already a String and is shown as given, with no formatting here.
            Text(
                text = model.bestStreak,
                color = localSpeaklyColors.current.streak.body,
                fontSize = 13.sp,
                fontFamily = getPrimaryFontFamily()
            )
            Spacer(Modifier.width(24.dp))
        }
        if (model.isFreeUser) {
            val availableNumberOfRecover = model.numberOfStreakRecoveries
            // The card always calls onDismiss first and then routes on hasLostStreak. With a lost
            // streak it calls onRecover, otherwise onFreeCardClick. For example, hasLostStreak
            // false with 2 recoveries calls onDismiss and then onFreeCardClick; the count is
            // displayed but does not affect the choice.
            StreakRecoveryCard(availableNumberOfRecover) {
                onDismiss()
                if (model.hasLostStreak) onRecover() else onFreeCardClick()
            }
        } else {
            // The first padding is a margin outside the surface color and the second is inner
            // spacing inside it. Each time the box is positioned, its measured height is passed to
            // onHeightChanged.
            Box(modifier = Modifier
                .padding(16.dp)
                .background(color = localSpeaklyColors.current.streak.surface)
                .padding(16.dp)
                .onGloballyPositioned { layoutCoordinates ->
                    onHeightChanged(layoutCoordinates.size.height)
                }
            ) {
                Column {
                    // With a lost streak, the header passes lastLostStreak twice: once to pick the
                    // plural form and once as the format argument. For example, 5 selects the form
                    // for 5 and inserts 5.
                    val text = if (model.hasLostStreak) {
                        getPluralString(R.plurals.streak_ui_7f12001a, model.lastLostStreak, model.lastLostStreak)
                    } else {
                        getString(R.string.classroom_streaks_header_2)
                    }
                    Text(
                        text = text,
                        color = localSpeaklyColors.current.streak.body,
                        fontSize = 13.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                    if (model.hasLostStreak) {
                        Spacer(Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // With zero recoveries left, the button only closes the sheet through
                            // onDismiss. Any positive count calls onRecover.
                            Button(
                                onClick = {
                                    if (model.numberOfStreakRecoveries > 0) onRecover() else onDismiss()
                                },
                                shape = RoundedCornerShape(10.dp),
                                colors = ButtonColors(
                                    containerColor = localSpeaklyColors.current.streak.recoverButton,
                                    contentColor = Color.White,
                                    disabledContainerColor = Color.White,
                                    disabledContentColor = Color.White
                                )
                            ) {
                                Text(text = getString(R.string.recover))
                            }
                            Spacer(Modifier.width(12.dp))
                            // The remaining count uses the plural form for
                            // numberOfStreakRecoveries. weight(1f) pushes the info icon to the end
                            // of the row.
                            Text(
                                text = getPluralString(
                                    R.plurals.classroom_streak_recoveries,
                                    model.numberOfStreakRecoveries,
                                    model.numberOfStreakRecoveries
                                ),
                                modifier = Modifier.weight(1f),
                                color = localSpeaklyColors.current.streak.body,
                                fontSize = 13.sp,
                                fontFamily = getTertiaryFontFamily()
                            )
                            Spacer(Modifier.width(12.dp))
                            // The info icon has no indication, so a tap shows no ripple. Its own
                            // remembered interaction source keeps its press state apart from the
                            // button's.
                            Icon(
                                painter = painterResource(R.drawable.ic_streak_info),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clip(CircleShape)
                                    .background(color = localSpeaklyColors.current.streak.infoBackground)
                                    .padding(4.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = onInfoIconClick
                                    ),
                                tint = localSpeaklyColors.current.streak.infoTint
                            )
                        }
                    } else {
                        // Without a lost streak there is no recover button, only the remaining
                        // count and the same info icon.
                        Row {
                            Text(
                                text = getPluralString(
                                    R.plurals.classroom_streak_recoveries,
                                    model.numberOfStreakRecoveries,
                                    model.numberOfStreakRecoveries
                                ),
                                modifier = Modifier.weight(1f),
                                color = localSpeaklyColors.current.streak.body,
                                fontSize = 13.sp,
                                fontFamily = getTertiaryFontFamily()
                            )
                            Spacer(Modifier.width(12.dp))
                            Icon(
                                painter = painterResource(R.drawable.ic_streak_info),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clip(CircleShape)
                                    .background(color = localSpeaklyColors.current.streak.infoBackground)
                                    .padding(4.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = onInfoIconClick
                                    ),
                                tint = localSpeaklyColors.current.streak.infoTint
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Hosts the recovery sheet and owns the state that StreakRecoveryContent reports back. That state
 * covers banner visibility, a dim flag that switches the container color, the banner's vertical
 * offset, and the last measured content height. The content's onDismiss is wired to
 * onRecoveriesBannerClick, so a tap on the banner reaches the caller through that callback, not
 * through the sheet's own onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StreakRecoveryBottomSheet(
    state: SheetState,
    resource: Resource<StreakRecoveryModel>,
    onDismiss: () -> Unit,
    onRecoveriesBannerClick: () -> Unit,
    onRecover: () -> Unit,
    onLearnMore: () -> Unit,
    onRetry: () -> Unit
) {
    // Whether the recoveries banner under the info icon is showing. It starts hidden each time the
    // sheet enters composition.
    val isVisible = remember { mutableStateOf(false) }

    // Store placeholder Composable heights
    val topPaddingPxState = remember { mutableFloatStateOf(0f) }
    val bottomPaddingPxState = remember { mutableFloatStateOf(0f) }
    // Starts at 0, so loading or error shown before any success content has rendered size to
    // their own content.
    val contentHeightPxState = remember { mutableIntStateOf(0) }

    // Keyed on resource, so it launches again for every new Resource. It receives the resource,
    // the top padding state and the banner flag.
    LaunchedEffect(resource, StreakUiStreakRecoveryBottomSheetClosure1x1(resource, topPaddingPxState, isVisible))

    // Set together with the banner flag in onClose. While the banner is open the container uses
    // the splash background, and it returns to the default background when the banner closes.
    val isDimmed = remember { mutableStateOf(false) }
    val sheetColor = if (isDimmed.value) {
        localSpeaklyColors.current.launch.splashScreenBackground
    } else {
        localSpeaklyColors.current.general.defaultBackground
    }

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        sheetGesturesEnabled = true,
        containerColor = sheetColor,
        dragHandle = null
    ) {
        // On Success, the content stores its measured height in contentHeightPxState. A later
        // Loading or Error, for example after a retry, reuses that height so the sheet keeps its
        // size. Any other Resource state throws IllegalStateException during composition.
        when(resource) {
            is Resource.Success -> StreakRecoveryContent(
                model = resource.data,
                showBanner = isVisible.value,
                topPadding = topPaddingPxState.floatValue,
                bottomPadding = bottomPaddingPxState.floatValue,
                onClose = { show ->
                    isVisible.value = show
                    isDimmed.value = show
                },
                onTopPaddingChanged = { topPaddingPxState.floatValue = it },
                onBottomPaddingChanged = { bottomPaddingPxState.floatValue = it },
                onHeightChanged = { contentHeightPxState.intValue = it },
                onRecover = onRecover,
                onDismiss = onRecoveriesBannerClick,
                onLearnMore = onLearnMore
            )
            is Resource.Loading -> LoadingContentWithHeight(
                height = contentHeightPxState.intValue
            )
            is Resource.Error -> ErrorContentWithHeight(
                height = contentHeightPxState.intValue,
                resource = resource,
                onRetry = onRetry
            )
            else -> throw IllegalStateException("Unhandled Resource: $resource")
        }
    }
}

/**
 * Centers ErrorContent in a full-width box whose height is the stored pixel height converted by
 * pxToDp. A height of 0, meaning no success content has been measured yet, adds no height
 * modifier, so the box wraps the error content.
 */
@Composable
private fun ErrorContentWithHeight(
    height: Int,
    resource: Resource<*>,
    onRetry: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .then(if (height > 0) Modifier.height(height.pxToDp()) else Modifier)
    ) {
        ErrorContent(
            modifier = Modifier.align(Alignment.Center),
            resource = resource,
            onRetry = { onRetry() }
        )
    }
}

/**
 * Same sizing rule as ErrorContentWithHeight: a positive pixel height fixes the box height, and 0
 * lets it wrap the spinner.
 */
@Composable
private fun LoadingContentWithHeight(
    height: Int
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .then(if (height > 0) Modifier.height(height.pxToDp()) else Modifier)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = localSpeaklyColors.current.general.circleProgressIndicator
        )
    }
}

/**
 * Tappable card for free users, with a title, a premium pill and a subtitle. The modifier order
 * matters. The outer padding is a margin outside the rounded background. clip comes before
 * clickable, so the ripple stays inside the rounded corners. The last padding spaces the content
 * from the 1 dp border.
 */
@Composable
private fun StreakRecoveryCard(
    availableNumberOfRecover: Int,
    onClick: () -> Unit
) {
    val colorResources = localSpeaklyColors.current.streak
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color = colorResources.cardBackground)
            .border(
                width = 1.dp,
                color = colorResources.border,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40 dp tile is clipped to its rounded shape, and the clip also cuts its children. The
        // accent starts 24 dp down and is 26 dp tall, so only its top 16 dp falls inside the tile.
        // Its 43 dp width is cropped at both sides.
        Box(
            modifier = Modifier.size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color = colorResources.iconBackground)
                .border(
                    width = 2.dp,
                    color = colorResources.iconBorder,
                    shape = RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Accent shape peeking in from the top behind the icon
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = 24.dp)
                    .size(width = 43.dp, height = 26.dp)
                    .clip(RoundedCornerShape(50))
                    .background(color = colorResources.iconAccent)
            )
            // Children of a Box draw in order, so the icon sits on top of the accent.
            Icon(
                painter = painterResource(R.drawable.ic_streak_recovery),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResources.iconTint
            )
        }
        Spacer(Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = getString(R.string.recover),
                    color = colorResources.cardTitle,
                    fontSize = 17.sp,
                    lineHeight = 24.sp,
                    fontFamily = getPrimaryFontFamily()
                )
                premiumPill()
            }

            // Joins the available-recoveries label and the pluralized count with a single space.
            // With 3 recoveries, the plural form for 3 is picked, 3 is inserted, and the result
            // follows the label.
            Text(
                text = "${getString(
                    R.string.classroom_streak_number_of_recovers_available)
                } ${getPluralString(
                    R.plurals.classroom_streak_recoveries, availableNumberOfRecover, availableNumberOfRecover)
                }",
                color = colorResources.subtitle,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = getSecondaryFontFamily()
            )
        }
    }
}

/**
 * Draws the lost-streak summary, the remaining recoveries with an info icon, and a main action,
 * with a banner that fades in under the icon. Banner visibility comes in as showBanner, and every
 * change goes out through onClose. Layout callbacks report the box height and the icon's bottom
 * edge, and the caller stores them and passes topPadding back on the next composition.
 */
@Composable
private fun StreakRecoveryContent(
    model: StreakRecoveryModel,
    showBanner: Boolean,
    topPadding: Float,
    bottomPadding: Float,
    onClose: (Boolean) -> Unit,
    onTopPaddingChanged: (Float) -> Unit,
    onBottomPaddingChanged: (Float) -> Unit,
    onHeightChanged: (Int) -> Unit,
    onRecover: () -> Unit,
    onDismiss: () -> Unit,
    onLearnMore: () -> Unit
) {
    // Positions of the info icon and the content, used to anchor the banner below the icon
    val iconCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val contentCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Interaction source for clicks outside the banner, which close it without a ripple
    val interactionSource = remember { MutableInteractionSource() }
    // A click anywhere in the box that no child clickable consumes lands here and closes the
    // banner. The box's measured height goes to onHeightChanged for the loading and error states.
    Box(
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null) { onClose(false) }
            .onGloballyPositioned { onHeightChanged(it.size.height) }
    ) {
        // Both this callback and the icon's callback compute the banner offset. Whichever runs
        // first still sees the other's coordinates as null, so the later one produces the value.
        // The offset is the icon's top in the column's space plus the icon's height; for an icon
        // at y = 180 px that is 40 px tall, the banner is placed at 220 px.
        Column(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                contentCoordinates.value = coordinates
                iconCoordinates.value?.let { icon ->
                    onTopPaddingChanged(coordinates.localPositionOf(icon, Offset.Zero).y + icon.size.height)
                }
            }
        ) {
            Spacer(Modifier.height(24.dp))
            Text(
                text = getString(R.string.recover_streak),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = localSpeaklyColors.current.streak.title,
                fontSize = 22.sp,
                fontFamily = getPrimaryFontFamily()
            )
            Spacer(Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(16.dp))
                Box(
                    modifier = Modifier
                        .width(48.dp)
                        .height(56.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(color = localSpeaklyColors.current.streak.background)
                ) {
                    Text(
                        text = model.lostStreak.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        color = localSpeaklyColors.current.streak.text,
                        fontSize = 15.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                }
                Spacer(Modifier.width(16.dp))
                // Uses the plural form for lostStreak, the same number shown in the badge, and
                // inserts that number into the label.
                Text(
                    text = getPluralString(R.plurals.classroom_day_streak, model.lostStreak, model.lostStreak),
                    modifier = Modifier.weight(1f),
                    color = localSpeaklyColors.current.streak.secondary,
                    fontSize = 13.sp,
                    fontFamily = getSecondaryFontFamily()
                )
                Spacer(Modifier.width(16.dp))
            }
            Spacer(Modifier.height(16.dp))
            // The background comes after the horizontal padding, so the 1 dp line starts 16 dp in
            // from each edge even though the box spans the full width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(color = localSpeaklyColors.current.streak.divider)
            )
            Spacer(Modifier.height(16.dp))
            Row {
                Spacer(Modifier.width(16.dp))
                Text(
                    text = getPluralString(
                        R.plurals.classroom_streak_recoveries,
                        model.recoveriesLeft,
                        model.recoveriesLeft
                    ),
                    modifier = Modifier.weight(1f),
                    color = localSpeaklyColors.current.streak.recoveries,
                    fontSize = 13.sp,
                    fontFamily = getTertiaryFontFamily()
                )
                Spacer(Modifier.width(16.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_streak_info),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(color = localSpeaklyColors.current.streak.infoBackground)
                        .padding(4.dp)
                        .onGloballyPositioned { coordinates ->
                            iconCoordinates.value = coordinates
                            // Does the column's calculation in the other direction, for the case
                            // where the column was positioned before the icon.
                            contentCoordinates.value?.let { content ->
                                onTopPaddingChanged(
                                    content.localPositionOf(coordinates, Offset.Zero).y + coordinates.size.height
                                )
                            }
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onClose(!showBanner) },
                    tint = localSpeaklyColors.current.streak.infoTint
                )
                Spacer(Modifier.width(16.dp))
            }
            Spacer(Modifier.height(20.dp))
            Row {
                Spacer(Modifier.width(16.dp))
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = localSpeaklyColors.current.streak.buttonBackground)
                        .clickable {
                            // With no recoveries left, the main button calls onLearnMore instead
                            // of recovering. For example, recoveriesLeft 0 calls onLearnMore and 1
                            // calls onRecover.
                            if (model.recoveriesLeft > 0) onRecover() else onLearnMore()
                        }
                ) {
                    Text(
                        text = getString(R.string.streak_ui_7f1408f6),
                        modifier = Modifier.align(Alignment.Center),
                        color = localSpeaklyColors.current.streak.buttonText,
                        fontSize = 15.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                }
                Spacer(Modifier.width(16.dp))
            }
            Spacer(Modifier.height(24.dp))
        }
        // Shown only after the icon's offset has been measured, because topPadding stays 0f until
        // then. The offset is rounded to whole pixels, so 219.6f moves the banner down 220 px.
        // Fade in and fade out each take 175 ms.
        AnimatedVisibility(
            visible = showBanner && topPadding > 0f,
            modifier = Modifier.offset { IntOffset(0, topPadding.roundToInt()) },
            enter = fadeIn(animationSpec = tween(175)),
            exit = fadeOut(animationSpec = tween(175))
        ) {
            // The banner repeats the remaining-recoveries text and reports its measured height
            // through onBottomPaddingChanged.
            Text(
                text = getPluralString(
                    R.plurals.classroom_streak_recoveries,
                    model.recoveriesLeft,
                    model.recoveriesLeft
                ),
                modifier = Modifier
                    .onGloballyPositioned { onBottomPaddingChanged(it.size.height.toFloat()) }
                    .clickable {
                        // Closing first clears the banner and dim flags, then calls onDismiss,
                        // which the sheet wires to onRecoveriesBannerClick.
                        onClose(false)
                        onDismiss()
                    }
            )
        }
    }
}

@Composable
private fun PaywallMessage(
    isFreeUser: Boolean,
    numberOfStreakRecoveries: Int,
    onAction: () -> Unit
) {
    if (isFreeUser) {
        val text = getString(R.string.classroom_streaks_paywall_message)
        // The last sentence of the message is underlined and opens the paywall
        val keywordAnnotation = text.removeSuffix(".").split('.').lastOrNull()?.trim()
        val textStartIndex = keywordAnnotation?.let { text.indexOf(it) } ?: 0
        val annotatedString = buildAnnotatedString {
            append(text.substring(0, textStartIndex))
            pushStringAnnotation(tag = "paywall", annotation = "")
            withStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(text.substring(textStartIndex))
            }
            pop()
        }

        ClickableText(
            text = annotatedString,
            style = TextStyle(
                color = localSpeaklyColors.current.streak.paywallText,
                fontSize = 13.sp,
                fontFamily = getTertiaryFontFamily(),
                lineHeight = 16.sp
            ),
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "paywall", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { onAction() }
            }
        )
    } else {
        Text(
            text = getPluralString(
                R.plurals.classroom_streaks_try_again,
                numberOfStreakRecoveries,
                numberOfStreakRecoveries
            ),
            color = localSpeaklyColors.current.streak.paywallText,
            lineHeight = 16.sp,
            fontSize = 13.sp,
            fontFamily = getTertiaryFontFamily()
        )
    }
}

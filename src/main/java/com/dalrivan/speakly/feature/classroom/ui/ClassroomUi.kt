/*
 * Builds the classroom screen's header rows and its standard content list. Each of the three
 * header variants puts a title on the left and the same points ring on the right, drawn by
 * DailyPointsProgress from the journey's dailyPoints and goal. StandardContent reads the community
 * badge, a feature flag and the annual trial offer from the view model, and filters the
 * completed-task stack. It then attaches a scroll tracker that reports to the view model when the
 * content leaves composition. Everything else is handed to ClassroomLazyListContent as a single
 * list item.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuaternaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.classroom.ClassroomContentState
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.CompletedTask
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The weighted title takes all leftover width, which pushes the progress column to the right edge
 * with a 21dp gutter on each side; its 38dp top padding against the column's 18dp spacer sets how
 * the title lines up with the ring.
 */
@Composable
fun DailyPointsHeader(journey: UserJourney) {
    Row {
        Spacer(Modifier.width(16.dp))
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(top = 38.dp),
            text = getString2(id = R.string.classroom_ui_7f140216),
            fontSize = 20.sp,
            fontFamily = getPrimaryFontFamily(),
            color = localSpeaklyColors.current.classroom.titleText
        )
        Spacer(Modifier.width(21.dp))
        Column {
            Spacer(Modifier.height(18.dp))
            DailyPointsProgress(
                journey = journey
            )
        }
        Spacer(Modifier.width(21.dp))
    }
}

@Composable
fun DailyPointsProgress(
    journey: UserJourney
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            Icon(
                painter = painterResource(id = R.drawable.in_app_message_icon),
                contentDescription = null,
                modifier = Modifier
                    .width(54.dp)
                    .height(60.dp)
                    .scale(1.2f, 1.2f),
                tint = localSpeaklyColors.current.classroom.progressCircle,
            )
            // Reaching or passing the goal swaps the ring for a checkmark, so the ring is never
            // asked to draw more than a full circle; 12 points of a goal of 10 shows the
            // checkmark.
            if (journey.dailyPoints >= journey.goal) {
                Icon(
                    painter = painterResource(id = R.drawable.classroom_ui_7f080148),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp)
                        .offset(y = 3.dp),
                    tint = localSpeaklyColors.current.classroom.checkmark
                )
            } else {
                // In this branch dailyPoints is below goal, so the ratio stays under 1; 3 points
                // of a goal of 10 fills the ring to 0.3. Zero points returns 0f without dividing.
                val progress = if (journey.dailyPoints == 0) {
                    0f
                } else {
                    journey.dailyPoints.toFloat() / journey.goal.toFloat()
                }
                // The ring and the checkmark share the same alignment, size and offset, so
                // switching between them does not move anything inside the icon box.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp)
                        .offset(y = 3.dp),
                    color = localSpeaklyColors.current.classroom.progressIndicator,
                    strokeWidth = 4.dp,
                    trackColor = localSpeaklyColors.current.classroom.progressTrack,
                    strokeCap = StrokeCap.Square,
                    gapSize = 0.dp
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // The spaces inside the string act as horizontal padding within the rounded background,
        // giving a pill such as "  3/10  ".
        Text(
            modifier = Modifier
                .background(
                    color = localSpeaklyColors.current.classroom.pointsBackground,
                    shape = RoundedCornerShape(20.dp)
                ),
            text = "  ${journey.dailyPoints}/${journey.goal}  ",
            fontSize = 13.sp,
            fontFamily = getPrimaryFontFamily(),
            color = localSpeaklyColors.current.classroom.pointsText
        )
    }
}

// Reports the deepest item reached once the tracker leaves the composition
@Composable
fun LazyListState.trackHomeScroll(onScrolled: (Int) -> Unit) {
    // Single-element arrays are remembered so the collector and the dispose callback share mutable
    // values across recompositions without writing state that would trigger recomposition.
    val depthReached = remember { intArrayOf(0) }
    val hasScrolled = remember { booleanArrayOf(false) }
    LaunchedEffect(this@trackHomeScroll) {
        snapshotFlow { firstVisibleItemIndex }
            .distinctUntilChanged()
            .filter { it > depthReached[0] }
            .collect {
                depthReached[0] = it
                hasScrolled[0] = true
            }
    }
    // With a Unit key this runs once per entry into composition, and the dispose closure keeps the
    // onScrolled seen at that first composition; nothing is reported if the user never got past
    // the first item.
    DisposableEffect(Unit) {
        onDispose {
            if (hasScrolled[0]) {
                onScrolled(depthReached[0])
            }
        }
    }
}

/**
 * Same layout and spacing as DailyPointsHeader; only the title string differs.
 */
@Composable
fun SecondaryPointsHeader(journey: UserJourney) {
    Row {
        Spacer(Modifier.width(16.dp))
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(top = 38.dp),
            text = getString2(id = R.string.classroom_ui_7f140217),
            fontSize = 20.sp,
            fontFamily = getPrimaryFontFamily(),
            color = localSpeaklyColors.current.classroom.titleText
        )
        Spacer(Modifier.width(21.dp))
        Column {
            Spacer(Modifier.height(18.dp))
            DailyPointsProgress(
                journey = journey
            )
        }
        Spacer(Modifier.width(21.dp))
    }
}

/**
 * The title and a smaller subtitle are stacked in the weighted column, starting lower (32dp) than
 * the ring column (18dp); the ring is the same daily-points ring as in the other headers.
 */
@Composable
fun WeeklyPointsHeader(journey: UserJourney) {
    Row {
        Spacer(Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Spacer(Modifier.height(32.dp))
            Text(
                text = getString2(id = R.string.classroom_ui_7f140793),
                fontSize = 20.sp,
                fontFamily = getPrimaryFontFamily(),
                color = localSpeaklyColors.current.classroom.titleText
            )
            Spacer(Modifier.height(16.dp))
            Text(text = getString2(id = R.string.classroom_ui_7f140781),
                fontSize = 13.sp,
                fontFamily = getQuaternaryFontFamily(),
                lineHeight = 17.sp,
                color = localSpeaklyColors.current.classroom.subtitleText)
        }
        Spacer(Modifier.width(21.dp))
        Column(
            modifier = Modifier,
        ) {
            Spacer(Modifier.height(18.dp))
            DailyPointsProgress(
                journey = journey
            )
        }
        Spacer(Modifier.width(21.dp))
    }
}

@Composable
fun StandardContent(
    listState: LazyListState,
    topPadding: Float,
    standard: ClassroomContentState.Standard,
    model: ClassroomViewModel
) {
    val context = LocalContext.current
    val toolbarColor = localSpeaklyColors.current.navigation.browserToolbar
    // Width is capped at 500dp and filled up to that, so on wide screens the content stays 500dp
    // wide and is centred by the column's horizontal alignment.
    val paddingx = Modifier
        .widthIn(max = 500.dp)
        .fillMaxWidth()
    // Links open in a custom tab tinted with the theme's browser toolbar colour, which is read
    // during composition and captured by the lambda.
    val onClick: (String) -> Unit = { url ->
        context.openInCustomTab(url, toolbarColor = toolbarColor)
    }
    // The badge flow yields a Boolean, and the state starts at false until the first emission.
    val communityUnreadCount = model.communityRepository.observeCommunityNewBadge().collectAsStateWithLifecycle(false)
    val isTodayDiscoveryEnabled = model.featureFlags[FeatureFlag.TodayDiscovery].isFfEnabled()
    val annualFreeTrialOffer = model.annualFreeTrialOffer.collectAsStateWithLifecycle()

    // Filter out COMMUNITY tasks
    val filteredCompletedTasks = if (communityUnreadCount.value) {
        // Community entries are dropped only while the badge state is true; otherwise the stack is
        // passed through as is.
        standard.completedTaskStack.filter { it !is CompletedTask.Community }
    } else {
        standard.completedTaskStack
    }

    // Registered before the list so its effects share the same listState; the deepest index goes
    // to onHomeScrolled when this content leaves composition.
    listState.trackHomeScroll(model::onHomeScrolled)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = with(LocalDensity.current) { topPadding.toDp() }),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // All content is one lazy item; the badge and offer are passed as State objects so the
        // child reads their latest values itself, and completed chips follow the TodayDiscovery
        // flag.
        item {
            ClassroomLazyListContent(
                standard = standard,
                completedTasks = filteredCompletedTasks,
                showCompletedChips = isTodayDiscoveryEnabled,
                modifier = paddingx,
                viewModel = model,
                communityUnreadCount = communityUnreadCount,
                annualFreeTrialOffer = annualFreeTrialOffer,
                onClick = onClick
            )
        }
    }
}

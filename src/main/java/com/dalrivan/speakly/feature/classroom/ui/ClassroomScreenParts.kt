/*
 * Composables and view-model extensions that build the classroom screen's states, its task list, a
 * few small dialogs and touch effects. ClassroomStateContent picks what to draw from the Resource
 * state: the shimmer, the collapsing-toolbar layout that hosts the success content, or an error
 * whose retry reloads through the view model. ClassroomLazyListContent reads one
 * ClassroomContentState.Standard and derives from its free-user flag, progress section and XP
 * counts which banners and cards the task tiles show. The ClassroomViewModel extensions at the end
 * turn clicks into navigator calls and send scroll depth to the screen-view tracker.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyui.composables.ErrorContent
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.classroom.ClassroomContentState
import com.dalrivan.speakly.feature.classroom.ClassroomData
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.CompletedTask
import com.dalrivan.speakly.feature.classroom.ProgressSection
import com.dalrivan.speakly.feature.classroom.TaskTile
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

// Pieces the classroom screen calls from ClassroomScreenKt, ClassroomUi and TasksUiKt.

/**
 * The loading shimmer, the loaded day under its collapsing header, or the error with a retry over
 * the still shimmer (as AnimatedStepContent shows it).
 */
@Composable
fun ClassroomStateContent(
    state: Resource<ClassroomData>,
    showWordsInfoSheet: MutableState<Boolean>,
    showStreakInfoSheet: MutableState<Boolean>,
    viewModel: ClassroomViewModel,
) {
    // Any Resource subtype other than Loading, Success and Error falls to the else branch and
    // draws nothing.
    when (state) {
        is Resource.Loading -> ClassroomShimmer()
        is Resource.Success -> CollapsingToolbarScreen(state.data, showWordsInfoSheet, showStreakInfoSheet, viewModel) { listState, density, offset ->
            ClassroomSuccessContent(listState, density, with(density) { offset.toDp() }, viewModel, state.data)
        }
        is Resource.Error -> Box(Modifier.fillMaxSize()) {
            // A Box stacks its children in order, so the shimmer drawn first sits under the error
            // content centred above it.
            ClassroomShimmer(visible = false)
            ErrorContent(Modifier.align(Alignment.Center), state) {
                // The retry logs the click first and then asks the view model to load the
                // classroom again.
                logEvent("default error click")
                viewModel.loadClassroomData()
            }
        }
        else -> Unit
    }
}

/** The day's list: the progress heading, the tasks done, the task tiles and the vocabulary prompt. */
@Composable
fun ClassroomLazyListContent(
    standard: ClassroomContentState.Standard,
    completedTasks: List<Any>,
    showCompletedChips: Boolean,
    modifier: Modifier,
    viewModel: ClassroomViewModel,
    communityUnreadCount: State<Boolean>,
    annualFreeTrialOffer: State<Boolean?>,
    onClick: (String) -> Unit,
) {
    // The progress section is read once because it feeds the header and two of the tile conditions
    // below.
    val section = standard.progressSection
    Column(modifier) {
        // The header gets isFreeUser and its negation as two separate flags, and tapping the
        // premium pill opens the paywall.
        ProgressSectionHeader(section, standard.isFreeUser, !standard.isFreeUser) { viewModel.goToPaywallFromPremiumPill() }
        // The check is on the unfiltered list, so a list holding only non-CompletedTask items
        // still composes the stack, only with nothing in it after filtering.
        if (completedTasks.isNotEmpty()) {
            CompletedTasksStack(ArrayList(completedTasks.filterIsInstance<CompletedTask>()), viewModel)
        }
        // For example, a free user on ZeroProgress gets neither the try-free banner nor the
        // community card, while the same user past zero progress with 0 community XP gets both;
        // the discovery card needs the chips flag and exactly 0 discovery XP.
        TaskTiles(
            standard.taskTiles.filterIsInstance<TaskTile>(),
            showTryFreeBanner = standard.isFreeUser && section !is ProgressSection.ZeroProgress,
            showTodayDiscoveryCard = showCompletedChips && standard.todayDiscoveryCompletedXp == 0,
            showCommunityCard = standard.isFreeUser && standard.communityCompletedXp == 0 && section !is ProgressSection.ZeroProgress,
            viewModel = viewModel,
        )
        // The vocabulary prompt comes last in the column and only when the state asks for it.
        if (standard.showContinueVocabulary) ContinueVocabularySection(viewModel)
    }
}

/** Opens the app's store page. */
fun openGooglePlay(context: Context, title: String, color: Color) {
    // The store URL is built from the running app's own package name, so each build opens its own
    // listing, in a custom tab tinted with color.
    context.openInCustomTab("https://play.google.com/store/apps/details?id=${context.packageName}", color)
}

/** Shrinks to [scaleTo] while pressed, without taking the press from the click below it. */
fun Modifier.pressEffect(scaleTo: Float): Modifier = composed {
    // composed gives every element that uses this modifier its own remembered pressed flag.
    var pressed by remember { mutableStateOf(false) }
    // The scale animates between 1f and scaleTo instead of jumping each time pressed flips.
    val scale by animateFloatAsState(if (pressed) scaleTo else 1f, label = "pressEffect")
    // graphicsLayer scales only the drawing, so the layout size and touch bounds stay as they
    // were.
    graphicsLayer { scaleX = scale; scaleY = scale }.pointerInput(Unit) {
        awaitEachGesture {
            // requireUnconsumed = false lets the effect see a down that a clickable has already
            // consumed, and since this block consumes nothing the click still fires.
            awaitFirstDown(requireUnconsumed = false)
            pressed = true
            // This returns on a release or a cancelled gesture, so both paths reset pressed and
            // the element scales back to 1f.
            waitForUpOrCancellation()
            pressed = false
        }
    }
}

/**
 * With a null interaction source and a null indication the click shows no ripple or other press
 * feedback.
 */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** A soft glow of [color] behind a button, [maxSize] across. */
@Composable
fun MagicalEnergy(isVisible: Boolean, color: Color, relativeToView: Any?, maxSize: Dp) {
    // When hidden, the function returns before composing anything, so the glow takes up no space.
    if (!isVisible) return
    // The radial gradient runs from color at the centre to transparent at the edge, and the circle
    // shape keeps it round.
    Box(Modifier.size(maxSize).background(Brush.radialGradient(listOf(color, Color.Transparent)), CircleShape))
}

/**
 * The whole column is the tap target; clickable comes before padding, so the padded margin
 * responds to taps too.
 */
@Composable
fun WebsiteGuaranteeDirectDialogContent(imageRes: Int, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(imageRes), contentDescription = null)
        Text(getString2(R.string.classroom_website_guarantee_title))
    }
}

/**
 * The same layout as the direct variant, except that the title formats agentName into its string.
 */
@Composable
fun WebsiteGuaranteeConfidenceDialogContent(agentName: String, imageRes: Int, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(imageRes), contentDescription = null)
        Text(getString2(R.string.classroom_website_guarantee_agent, agentName))
    }
}

/**
 * Navigation entry points from the classroom screen; each forwards straight to one navigator call.
 */
internal fun ClassroomViewModel.onTodayDiscoveryClick() = navigator.navigateToTodayDiscovery()

internal fun ClassroomViewModel.onMusicRecommendationClick() = navigator.navigateToMusicRecommendations()

/**
 * Both paywall entries, this one and the premium pill below, open the paywall with the same
 * Classroom source.
 */
internal fun ClassroomViewModel.goToPaywallFromTryFree() = navigator.navigateToPaywall(PaywallOpenedFrom.Classroom)

internal fun ClassroomViewModel.goToPaywallFromPremiumPill() = navigator.navigateToPaywall(PaywallOpenedFrom.Classroom)

/** Reports how deep the classroom list was scrolled. */
internal fun ClassroomViewModel.onHomeScrolled(depth: Int) =
    screenViewTracker.trackWithPairs(ScreenView.Classroom, ScreenAction.HOME_SCROLL, "scroll_depth" to depth)

/*
 * Renders the listening exercise screen from the view model's screen state, collected with the
 * lifecycle, as one of three branches: a spinner, an error view with retry, or the ready exercise.
 * In the ready branch every control hands the user's action to the view model through closures
 * built around it, and the screen draws only what the current state holds, so a tap shows its
 * effect once a new state arrives. The title, info sheet content, finish sheet and daily-goal
 * dialog keep no state of their own; their visibility, loading flag and actions come from the
 * caller.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors
import com.dalrivan.speakly.core.speaklyui.theme.GeneralColors
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.LoopingMode
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FinishRow

// The screen's body, finish sheet, daily-goal dialog, info sheet content and title row, over the
// view model's closures.

/** Loading, error with retry, or the exercise: top bar, tabs, paragraphs and the player controls. */
@Composable
internal fun ListeningExerciseScreenContent(
    general: GeneralColors,
    values: PaddingValues,
    colors: ExploreColors,
    model: ListeningExerciseViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // this body.
    val state by model.screenState.collectAsStateWithLifecycle()
    Box(Modifier.fillMaxSize().background(general.commonBackground).padding(values)) {
        // The subject is bound to a plain val because a delegated local cannot be smart-cast, and
        // the Error and Ready branches need the concrete type to read its fields.
        when (val s = state) {
            LeScreenState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.loadingIndicator)
            is LeScreenState.Error -> Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                CenteredImageWithText(stringResource(R.string.le_load_error), Modifier.weight(1f))
                // This closure is built anew on every recomposition of the error branch, unlike
                // the Ready branch's closures, which are remembered.
                TextButton(onClick = ListeningExerciseScreenListeningExerciseScreenClosure7x2x1x1x1(model)) {
                    Text(stringResource(R.string.common_retry), color = colors.accent)
                }
            }
            is LeScreenState.Ready -> {
                val vm = ListeningExerciseViewModel::class.java
                // Each closure below is remembered per model instance, so recomposition reuses it
                // and it is rebuilt only when a different view model is passed in; the name and
                // signature strings passed with it match the view model member it names.
                val onParagraph = remember(model) { ListeningExerciseScreenListeningExerciseScreenClosure7x3x2x1x1(1, model, vm, "onParagraphClick", "onParagraphClick(I)V", 0) }
                val onPlay = remember(model) { ListeningExerciseScreenListeningExerciseScreenClosure7x3x3x1(0, model, vm, "togglePlayPause", "togglePlayPause()V", 0) }
                val onSeek = remember(model) { ListeningExerciseScreenListeningExerciseScreenClosure7x3x4x1(1, model, vm, "seekTo", "seekTo(J)V", 0) }
                val onSpeed = remember(model) { ListeningExerciseScreenListeningExerciseScreenClosure7x3x6x1(0, model, vm, "toggleSpeed", "toggleSpeed()V", 0) }
                val onLoop = remember(model) { ListeningExerciseScreenListeningExerciseScreenClosure7x3x7x1(0, model, vm, "cycleLoopingMode", "cycleLoopingMode()V", 0) }
                val onTab = remember(model) { ListeningExerciseScreenListeningExerciseScreenClosure7x3x8x1(1, model, vm, "selectTab", "selectTab(LLeTab;)V", 0) }
                // Short alias for the playback part of the state, read by the paragraph list,
                // slider and play button.
                val pb = s.playbackState
                Column(Modifier.fillMaxSize()) {
                    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = ListeningExerciseScreenListeningExerciseScreenClosure7x3x1x1x1(model)) {
                            Icon(painterResource(R.drawable.ic_arrow_back), null, tint = colors.title)
                        }
                        Spacer(Modifier.weight(1f))
                        IconButton(onClick = ListeningExerciseScreenListeningExerciseScreenClosure7x3x1x3x1(model)) {
                            Icon(painterResource(R.drawable.ic_explore_nav), null, tint = colors.title)
                        }
                        IconButton(onClick = ListeningExerciseScreenListeningExerciseScreenClosure7x3x1x6x1(model)) {
                            Icon(painterResource(R.drawable.ic_alert_info_circle), null, tint = colors.title)
                        }
                    }
                    // The tab row gets the selected tab from state and reports a tap through
                    // onTab; the highlight moves only after the view model's state changes.
                    LeTabRow(s.selectedTab) { onTab(it) }
                    // The playing paragraph index and isPlaying go to the list together with the
                    // tab, and weight(1f) gives the list all the height left between the tab row
                    // and the slider.
                    ParagraphContent(
                        s.exercise.topic, s.exercise.title, s.exercise.paragraphs, s.selectedTab,
                        pb.currentParagraphIndex, pb.isPlaying, s.scrollToTopTrigger, { onParagraph(it) }, Modifier.weight(1f),
                    )
                    // The value is clamped to the duration and the range's end is at least 1, so a
                    // zero duration before loading gives 0f..1f instead of an empty range.
                    // Example: durationMs 0 and positionMs 500 show 0f on 0f..1f. Dragging
                    // truncates the float to whole milliseconds, 12345.7f seeking to 12345.
                    Slider(
                        value = pb.positionMs.coerceAtMost(pb.durationMs).toFloat(),
                        onValueChange = { onSeek(it.toLong()) },
                        valueRange = 0f..pb.durationMs.coerceAtLeast(1L).toFloat(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                    Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
                        // The label prints the enum's rate, so NORMAL reads "1.0x" and SLOW
                        // "0.75x".
                        TextButton(onClick = { onSpeed() }) { Text("${s.playbackSpeed.speed}x", color = colors.accent) }
                        IconButton(onClick = { onPlay() }) {
                            // The icon shows pause while playing and play otherwise; the tap is a
                            // toggle in either case.
                            Icon(painterResource(if (pb.isPlaying) R.drawable.exo_icon_pause else R.drawable.exo_icon_play), null, tint = colors.accent)
                        }
                        TextButton(onClick = { onLoop() }) {
                            Text(
                                stringResource(
                                    when (s.loopingMode) {
                                        LoopingMode.OFF -> R.string.common_looping_mode_off
                                        LoopingMode.ON -> R.string.common_looping_mode_on
                                        LoopingMode.MULTIPLE -> R.string.common_looping_mode_multiple
                                    }
                                ),
                                color = colors.accent,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The exercise's topic above its title, first row of the paragraph list. */
@Composable
internal fun ExerciseTitle(title: String, subtitle: String, colors: ExploreColors) {
    // The subtitle parameter is drawn first, above the title, although title comes first in the
    // parameter list.
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        Text(subtitle, color = colors.secondaryText, fontSize = 13.sp, fontFamily = secondaryFontFamily)
        Text(title, color = colors.exerciseTitle, fontSize = 20.sp, fontFamily = primaryFontFamily)
    }
}

/** Title, message and a "got it" button, the content of the info sheet. */
@Composable
internal fun ExerciseInfoBottomSheetContent(title: String, message: String, colors: ExploreColors, onGotItClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title, color = colors.exerciseTitle, fontSize = 18.sp, fontFamily = primaryFontFamily)
        Text(message, color = colors.descriptionText, fontSize = 15.sp, fontFamily = secondaryFontFamily)
        // The button only calls onGotItClick; closing the sheet is left to the caller.
        TextButton(onClick = onGotItClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.got_it), color = colors.accent)
        }
    }
}

/** The sheet offered when the exercise is finished; each row runs one of the screen's actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FinishBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onDiscuss: () -> Unit,
    onClassroom: () -> Unit,
    onRepeat: () -> Unit,
    onExplore: () -> Unit,
) {
    // While visible is false nothing is composed. The sheet leaves the screen only when the caller
    // passes false, and onDismiss is the caller's chance to do that after a swipe or outside tap.
    if (!visible) return
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
        containerColor = localSpeaklyColors.current.general.commonBackground,
        dragHandle = null,
    ) {
        // The four rows are always shown in this order, and each only calls the action passed for
        // it.
        Column(Modifier.padding(vertical = 16.dp)) {
            FinishRow(R.drawable.ic_ai_tutor_chat_persona, stringResource(R.string.le_finish_discuss), onDiscuss)
            FinishRow(R.drawable.ic_classroom_nav, stringResource(R.string.le_finish_classroom), onClassroom)
            FinishRow(R.drawable.flashcard_finish_icon_restart, stringResource(R.string.le_finish_repeat), onRepeat)
            FinishRow(R.drawable.ic_explore_nav, stringResource(R.string.le_finish_explore), onExplore)
        }
    }
}

/** Daily goal reached: plays its sound once the goal data is in, and a continue button. */
@Composable
internal fun DailyGoalDialog(
    interaction: MutableInteractionSource,
    onContinueClick: () -> Unit,
    onPlayRecorded: () -> Unit,
    isLoading: Boolean,
) {
    val colors = localSpeaklyColors.current.explore
    // The effect restarts whenever isLoading changes and plays only when it is false, including on
    // first composition. Loading going true, false, true, false plays the sound twice.
    LaunchedEffect(isLoading) { if (!isLoading) onPlayRecorded() }
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.listening_daily_goal_completed), color = colors.exerciseTitle, fontSize = 18.sp, fontFamily = primaryFontFamily)
        // The spinner shows only while loading; the continue button is shown and tappable
        // throughout.
        if (isLoading) CircularProgressIndicator(color = colors.loadingIndicator)
        Text(
            stringResource(R.string.choose_daily_goal_continue),
            color = colors.buttonText,
            fontFamily = primaryFontFamily,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(colors.buttonBackground)
                .clickable(interaction, null, onClick = onContinueClick)
                .padding(horizontal = 32.dp, vertical = 12.dp),
        )
    }
}

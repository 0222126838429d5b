/*
 * Renders the live-situation screen from the view model's screen and resource state flows,
 * cross-fading between screen states and layering a finish sheet, a daily-goal dialog and a
 * short-lived in-app message on top. The view model's state flows choose what is shown, its event
 * flow raises the message, and the overlay callbacks call back into it. The audio player passed in
 * is released when this composable leaves composition, and it is stopped before each finish-sheet
 * action.
 */
@file:JvmName("LiveSituationScreenKt")

package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.string
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessage
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.defaultInAppMessage
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.livesituation.ui.LsFinishBottomSheet

@Composable
fun LiveSituationScreen(
    values: PaddingValues,
    model: LiveSituationViewModel,
    player: AudioPlayer
) {
    val screenState by model.screenStateFlow.collectAsStateWithLifecycle()
    val resourceState by model.resourceStateFlow.collectAsStateWithLifecycle()
    val colors = LocalSpeaklyColors.current.liveSituation

    // Keyed on Unit, so release runs once, when the screen leaves composition, and not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }

    var inAppMessage by remember { mutableStateOf<InAppMessageData?>(null) }
    // Both strings are resolved during composition because the collecting coroutine below cannot
    // call composable functions.
    val allMessage = string(com.dalrivan.speakly.core.androidutils.R.string.aiChatAllMessageDeletedTitle2)
    val deletedMessage = string(com.dalrivan.speakly.core.androidutils.R.string.deletedMessage)

    // Every event shows the same banner, whatever its payload, and a later event replaces one
    // already shown. The banner's dismiss callback sets the state back to null.
    LaunchedEffect(Unit) {
        model.events.collect {
            inAppMessage = defaultInAppMessage(
                title = allMessage,
                subtitle = deletedMessage
            ) { inAppMessage = null }
        }
    }

    // Keying content by state class means the fade runs only when the state type changes; a new
    // Summary with a different dialog flag recomposes in place.
    AnimatedContent(
        targetState = screenState,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "LsScreenTransition",
        contentKey = { it::class },
    ) { state ->
        LiveSituationScreenContent(
            colors = colors,
            values = values,
            player = player,
            model = model,
            state = state,
        )
    }

    // --- Финишный bottom sheet ---
    val summaryState = (screenState as? LsScreenState.Summary)?.summaryState
    // The overlays exist only while the state is Summary, so leaving it removes them along with
    // their remembered state.
    if (summaryState != null) {
        LsFinishBottomSheet(
            isOpen = summaryState.showFinishDialog,
            onDismiss = model::hideFinishDialog,
            onSave = { player.stop(); model.exitAfterSummary() },
            onShare = { player.stop(); model.explore() },
            onFeedBack = { player.stop(); model.requestReport() },
        )

        // This remembered flag sits inside the Summary branch, so it resets to false if the state
        // leaves Summary and later returns.
        var hasSpoken by remember { mutableStateOf(false) }
        // Plays the celebration sound once the daily goal dialog is shown
        LaunchedEffect(summaryState.showDailyGoalDialog) {
            // The effect restarts on every change of the flag, but only a change to true plays the
            // sound, so hiding the dialog plays nothing.
            if (summaryState.showDailyGoalDialog) {
                model.playDailyGoalCelebration()
            }
        }

        // --- Daily Goal Celebration Dialog ---
        SpeaklyDialog(
            summaryState.showDailyGoalDialog,
            { model.dismissDailyGoalDialog() },
            12.dp,
            25.dp,
        ) {
            DailyGoalCelebrationDialogContent(
                resourceState = resourceState,
                hasSpoken = hasSpoken,
                onSpoken = { hasSpoken = true },
                onDismiss = model::dismissDailyGoalDialog,
            )
        }
    }

    // Drawn last, so the message appears above the content and overlays, 30dp below the top of the
    // padded area.
    inAppMessage?.let { message ->
        Column(
            modifier = Modifier
                .padding(values)
                .padding(top = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InAppMessage(message)
        }
    }

}

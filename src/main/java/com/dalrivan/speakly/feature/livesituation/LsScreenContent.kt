/*
 * Draws the live situation screen for whatever LsScreenState it is given and wires each state's
 * actions to the view model's methods as references. The loading and error states are drawn here,
 * while info, practice and summary go to their own content composables with the state's situation
 * data and the audio player. The daily-goal dialog content takes the user data as a Resource and
 * reports through onSpoken once the data is in, leaving the hasSpoken flag to the caller.
 */
package com.dalrivan.speakly.feature.livesituation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.livesituation.ui.LsInfoContent
import com.dalrivan.speakly.feature.livesituation.ui.LsPracticeContent
import com.dalrivan.speakly.feature.livesituation.ui.LsSummaryContent
import com.dalrivan.speakly.feature.studyarea.model.UserData

/** One branch per screen state: loading, the situation's info, its practice, its summary, or the error with a retry. */
@Composable
internal fun LiveSituationScreenContent(
    colors: LiveSituationColors,
    values: PaddingValues,
    player: AudioPlayer,
    model: LiveSituationViewModel,
    state: LsScreenState,
) {
    // Only the loading and error boxes use this modifier; the other three branches get the raw
    // padding values and lay themselves out.
    val box = Modifier.fillMaxSize().background(colors.background).padding(values)
    when (state) {
        LsScreenState.Loading -> Box(box, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(40.dp), color = colors.loadingIndicator)
        }
        is LsScreenState.Info -> LsInfoContent(values, state.ls, player, model::startPractice, model::navigateBack, model::navigateToExplore)
        is LsScreenState.Practice -> LsPracticeContent(
            values, state.ls, state.practiceState, player, model::onBotAudioFinished, model::goToAnswer, model::reveal,
            model::skip, model::nextStep, model::startRecording, model::stopRecording, model::navigateBack,
        )
        is LsScreenState.Summary -> LsSummaryContent(values, state.ls, state.summaryState, player, model::finish, model::navigateBack)
        is LsScreenState.Error -> Box(box, contentAlignment = Alignment.Center) {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // The throwable's own message is shown when it has one; only a null message falls
                // back to the default string.
                Text(
                    state.throwable.message ?: stringResource(R.string.live_situation_default_message),
                    color = colors.botBubbleText, fontSize = 14.sp, fontFamily = quinaryFontFamily,
                )
                Spacer(Modifier.height(16.dp))
                // Clip goes before background so the fill is rounded, and clickable goes before
                // padding so the whole padded button takes the tap.
                Box(
                    Modifier.clip(RoundedCornerShape(12.dp)).background(colors.practiceButtonBackground)
                        .clickable(onClick = model::repeatExercise).padding(24.dp, 12.dp),
                ) {
                    // Only this text is drawn inside the retry button, which calls
                    // model::repeatExercise.
                    Text(
                        stringResource(R.string.learning_journey_screen_7f1407cc),
                        color = colors.practiceButtonText, fontSize = 14.sp, fontFamily = secondaryFontFamily,
                    )
                }
            }
        }
    }
}

/** The daily goal reached: its streak once loaded, and a continue button. */
@Composable
internal fun DailyGoalCelebrationDialogContent(
    resourceState: Resource<UserData>,
    hasSpoken: Boolean,
    onSpoken: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The colours come from the liveSituation group of the theme's local colours.
    val colors = com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors.current.liveSituation
    // The effect is keyed on resourceState only, so a change of hasSpoken alone does not rerun it.
    // It calls onSpoken once the resource is a Success while hasSpoken is still false.
    LaunchedEffect(resourceState) { if (resourceState is Resource.Success && !hasSpoken) onSpoken() }
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.listening_daily_goal_completed), color = colors.infoDialogText, fontSize = 18.sp, fontFamily = quinaryFontFamily)
        // Every state other than Success, failure included, shows the spinner in place of the
        // points text.
        if (resourceState is Resource.Success) {
            // The user's pointsSlashed text is shown as it comes, with no formatting here.
            Text(resourceState.data.pointsSlashed, color = colors.infoDialogText, fontFamily = secondaryFontFamily)
        } else {
            CircularProgressIndicator(color = colors.loadingIndicator)
        }
        // The continue button stays tappable whether or not the data has loaded.
        Text(
            stringResource(R.string.choose_daily_goal_continue),
            color = colors.practiceButtonText,
            fontFamily = secondaryFontFamily,
            modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(colors.infoDialogButton)
                .clickable(onClick = onDismiss).padding(horizontal = 32.dp, vertical = 12.dp),
        )
    }
}

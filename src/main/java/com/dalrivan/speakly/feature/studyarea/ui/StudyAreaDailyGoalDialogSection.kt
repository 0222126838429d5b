package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * The daily goal dialog over the study area while the view model's daily goal delegate shows it;
 * its data is asked for when it opens, and continue (or dismissing) goes on as the delegate says.
 */
@Composable
internal fun StudyAreaDailyGoalDialogSection(viewModel: StudyAreaViewModel, soundPlayer: SoundPlayer) {
    val visibility by viewModel.dailyGoalDelegate.visibility.collectAsStateWithLifecycle()
    val dailyGoal by viewModel.dailyGoalDelegate.dailyGoal.collectAsStateWithLifecycle()
    val visible = visibility == VisibilityState.Visible
    LaunchedEffect(visible) { if (visible) viewModel.dailyGoalDelegate.onUserDataRequested(viewModel) }
    val onContinue = { viewModel.dailyGoalDelegate.onDailyGoalContinueClick(viewModel, viewModel.navigator) }
    SpeaklyDialog(visible = visible, onDismiss = onContinue, topOffset = 12.dp, contentPadding = 25.dp) {
        DailyGoalDialog(soundPlayer, dailyGoal, onContinue)
    }
}

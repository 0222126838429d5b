/*
 * Builds the study-area screen: displayStudyAreaScreen, called from the graph, takes the
 * study-area navigator from the provider and delegates to CreateStudyAreaScreen. That function
 * reports the light bar style and draws StudyAreaScreen with a view model made from that navigator
 * and both players.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreen
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

// The study-area entry's builders; SpeaklyNavigation.kt's graph calls displayStudyAreaScreen.

@Composable
private fun CreateStudyAreaScreen(
    values: PaddingValues,
    navigator: StudyAreaNavigator,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    // The style is reported before the screen is drawn, on every composition of this entry.
    content(SystemBarsState.Light)
    StudyAreaScreen(
        values = values,
        viewModel = hiltViewModel<StudyAreaViewModel, StudyAreaViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        ),
        audioPlayer = audioPlayer,
        soundPlayer = soundPlayer,
    )
}

/**
 * This is written as an expression body around CreateStudyAreaScreen. As a Unit-returning
 * composable it behaves the same as a block body, despite its lower-case name.
 */
@Composable
internal fun displayStudyAreaScreen(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: StudyAreaKey.StudyAreaScreenKey,
) = CreateStudyAreaScreen(
    values,
    provider.studyAreaNavigator,
    audioPlayer,
    soundPlayer,
    content,
)

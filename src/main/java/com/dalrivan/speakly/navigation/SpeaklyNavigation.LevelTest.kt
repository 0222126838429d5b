/*
 * Builds the level-test screen for its back-stack entry: LevelTestScreenContent takes the
 * level-test navigator from the provider and hands it, with both players, to
 * CreateLevelTestScreen. That function reports the bar style, obtains the view model and draws
 * LevelTestScreen.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestScreen
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

// The level-test entry of SpeaklyNavigation.kt. In the graph it reads:
//     entry<LevelTestKey.LevelTestScreenKey>(metadata = scaleFade()) { key ->
//         LevelTestScreenContent(values, provider, player, soundPlayer, function, key)
//     }

@Composable
private fun CreateLevelTestScreen(
    paddingValues: PaddingValues,
    levelTestNavigator: LevelTestNavigator,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    // This runs on every composition before the screen is drawn, so the bars ask for the light
    // look for as long as this entry is composed.
    systemUiSetter(SystemBarsState.Light)
    // The factory callback runs only when this owner has no LevelTestViewModel yet. Later
    // compositions get the existing instance, so a different navigator passed here does not reach
    // it.
    val viewModel =
        hiltViewModel<LevelTestViewModel, LevelTestViewModel.Factory> { factory ->
            factory.create(levelTestNavigator)
        }
    LevelTestScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
        audioPlayer = audioPlayer,
        soundPlayer = soundPlayer
    )
}

@Composable
internal fun LevelTestScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: LevelTestKey.LevelTestScreenKey,
) {
    CreateLevelTestScreen(
        values,
        provider.levelTestNavigator,
        audioPlayer,
        soundPlayer,
        content,
    )
}

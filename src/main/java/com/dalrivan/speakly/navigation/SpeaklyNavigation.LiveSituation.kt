/*
 * Builds the live-situation screen for its back-stack entry: LiveSituationScreenContent takes the
 * key's lsId and the provider's navigator. CreateLiveSituationScreen then reports the light bar
 * style, obtains the view model and draws LiveSituationScreen with the audio player.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator
import com.dalrivan.speakly.feature.livesituation.LiveSituationScreen
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

// The live-situation entry of SpeaklyNavigation.kt. In the graph it reads:
//     entry<LiveSituationKey.LiveSituationScreenKey>(metadata = scaleFade()) { key -> LiveSituationScreenContent(values, provider, player, function, key) }

@Composable
private fun CreateLiveSituationScreen(
    paddingValues: PaddingValues,
    level: Long,
    liveSituationNavigator: LiveSituationNavigator,
    player: AudioPlayer,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {
    systemUiSetter(SystemBarsState.Light)
    // The view model is created through its assisted factory with the navigator and id. The lambda
    // runs only for a new instance, so a recomposition with another id keeps the old view model.
    val viewModel = hiltViewModel<LiveSituationViewModel, LiveSituationViewModel.Factory> {
        it.create(
            liveSituationNavigator, level
        )
    }

    LiveSituationScreen(paddingValues, viewModel, player)

}

@Composable
internal fun LiveSituationScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    audioPlayer: AudioPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: LiveSituationKey.LiveSituationScreenKey,
) {
    // The key's lsId fills the builder's level parameter, and the audio player is passed through
    // as it is.
    CreateLiveSituationScreen(
        values,
        key.lsId,
        provider.liveSituationNavigator,
        audioPlayer,
        content,
    )
}

/*
 * Builds the listening-exercise screen for its back-stack entry: ListeningExerciseScreenContent
 * reads the exercise id from the key and the navigator from the provider.
 * CreateListeningExerciseScreen then reports the light bar style, obtains the view model and draws
 * ListeningExerciseScreen with the sound player.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreen
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

// The listening-exercise entry of SpeaklyNavigation.kt. In the graph it reads:
//     entry<ListeningExerciseKey.ListeningExerciseScreenKey>(metadata = scaleFade()) { key ->
//         ListeningExerciseScreenContent(values, provider, soundPlayer, function, key)
//     }

@Composable
private fun CreateListeningExerciseScreen(
    paddingValues: PaddingValues,
    level: Long,
    listeningExerciseNavigator: ListeningExerciseNavigator,
    soundPlayer: SoundPlayer,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    systemUiSetter(SystemBarsState.Light)
    // The id and the navigator go to the assisted factory only when the view model is first
    // created for this owner. Recomposing with another id returns the existing instance unchanged.
    val viewModel =
        hiltViewModel<ListeningExerciseViewModel, ListeningExerciseViewModel.Factory> { factory ->
            factory.create(listeningExerciseNavigator, level)
        }
    ListeningExerciseScreen(
        paddingValues,
        viewModel,
        soundPlayer
    )

}

@Composable
internal fun ListeningExerciseScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    soundPlayer: SoundPlayer,
    content: @Composable (SystemBarsState) -> Unit,
    key: ListeningExerciseKey.ListeningExerciseScreenKey,
) {
    // The key's exerciseId is what arrives as the builder's level parameter.
    CreateListeningExerciseScreen(
        values,
        key.exerciseId,
        provider.listeningExerciseNavigator,
        soundPlayer,
        content,
    )
}

/*
 * Applies the chosen playback speed to the view model's audio player.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.PlaybackSpeed
import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure9x1(
    private val vm: ListeningViewModel,
    private val playbackSpeed: MutableState<PlaybackSpeed>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once per call, so a later speed change takes effect only when this
        // runs again.
        vm.audioPlayer.setPlaybackSpeed(playbackSpeed.value.speed)
    }
}

/*
 * Does work only when autoPlay is true at the moment it runs: it stops the view model's audio
 * player first and then reloads the daily-goal user data.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure8x1(
    private val vm: ListeningViewModel,
    private val autoPlay: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (autoPlay.value) {
            vm.audioPlayer.stop()
            vm.loadDailyGoalUserData()
        }
    }
}

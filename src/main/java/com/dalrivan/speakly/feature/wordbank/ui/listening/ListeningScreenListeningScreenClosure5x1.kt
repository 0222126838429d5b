/*
 * Collects the view model's shuffle event stream, passing each event to a collector that holds the
 * isShuffleActive state. The call suspends until the stream completes or the launching coroutine
 * is cancelled.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure5x1(
    private val vm: ListeningViewModel,
    private val isShuffleActive: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.shuffleEvents.collect(ListeningScreenListeningScreenClosure5x1x1(isShuffleActive))
    }
}

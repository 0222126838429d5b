/*
 * Turns each event from the view model's toast stream into an in-app message, using the captured
 * title and daily-goal text.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure6x1(
    private val vm: ListeningViewModel,
    private val title: String,
    private val dailyGoalCompletedMessage: String,
    private val inAppMessage: MutableState<InAppMessageData?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is built on each invoke; collect suspends until the stream ends or the
        // coroutine is cancelled, so each event is handled while this runs.
        vm.toastEvents.collect(ToastMessageCollector(
            title, dailyGoalCompletedMessage, inAppMessage))
    }
}

/*
 * Turns every emission of viewModel.events into an in-app message built from a fixed title and
 * body and written to the shared messageState. The message's dismiss callback sets that state back
 * to null.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.defaultInAppMessage
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseScreenListeningExerciseScreenClosure2x1(
    private val viewModel: ListeningExerciseViewModel,
    private val title: String,
    private val body: String,
    private val messageState: MutableState<InAppMessageData?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The emitted value is ignored, so every event shows the same text. collect suspends here
        // until the flow completes or the coroutine is cancelled.
        viewModel.events.collect {
            messageState.value = defaultInAppMessage(
                title,
                body,
            ) { messageState.value = null }
        }
    }
}

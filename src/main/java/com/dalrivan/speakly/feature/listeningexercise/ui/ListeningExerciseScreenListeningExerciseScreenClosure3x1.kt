/*
 * Turns every emission of viewModel.completions into an in-app message built from a fixed title
 * and body and written to messageState. Dismissing the message sets the state back to null.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.defaultInAppMessage
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseScreenListeningExerciseScreenClosure3x1(
    private val viewModel: ListeningExerciseViewModel,
    private val title: String,
    private val body: String,
    private val messageState: MutableState<InAppMessageData?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each new completion replaces whatever message is showing. collect keeps this coroutine
        // suspended until the flow ends or the coroutine is cancelled.
        viewModel.completions.collect {
            messageState.value = defaultInAppMessage(
                title,
                body,
            ) { messageState.value = null }
        }
    }
}

/*
 * Responds to free-user flow values. On true, it sets the view model's free-user flag to false and
 * shows an in-app message built from the given text and "+1".
 */
package com.dalrivan.speakly.feature.explore

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.defaultInAppMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreScreen5Collector(
    private val viewModel: ExploreViewModel,
    private val text: String,
    private val messageState: MutableState<InAppMessageData?>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value leaves both the flag and the message state unchanged.
        if (value) {
            viewModel.mutableIsFreeUser.value = false
            // The trailing lambda sets the same state back to null, which clears the shown
            // message.
            messageState.value = defaultInAppMessage(text, "+1") { messageState.value = null }
        }
    }
}

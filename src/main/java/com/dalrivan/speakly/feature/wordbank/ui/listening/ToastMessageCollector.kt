/*
 * Shows the daily-goal in-app message each time the toast stream emits, by writing it into shared
 * composable state.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.defaultInAppMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(
    private val title: String,
    private val dailyGoalCompletedMessage: String,
    private val inAppMessage: MutableState<InAppMessageData?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // A new emission replaces any message already showing. The dismiss callback clears the
        // state to null, which hides the message.
        inAppMessage.value = defaultInAppMessage(title, dailyGoalCompletedMessage) { inAppMessage.value = null }
    }
}

/*
 * On each emission, replaces the shared message state with a default in-app message built from the
 * fixed title and subtitle. The message's close callback sets the state back to null. An emission
 * that arrives while a message is shown replaces it.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.defaultInAppMessage
import kotlinx.coroutines.flow.FlowCollector

internal class InAppMessageCollector(
    private val title: String,
    private val subtitle: String,
    private val inAppMessage: MutableState<InAppMessageData?>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        inAppMessage.value = defaultInAppMessage(
            title = title,
            subtitle = subtitle,
            onCloseClick = { inAppMessage.value = null }
        )
    }
}

/*
 * Shows an in-app message each time the view model signals a points notification. The message
 * state is shared with the screen, and the message's own close action clears it back to null.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsScreenClosure7x1(
    private val viewModel: FlashcardsViewModel,
    private val title: String,
    private val subtitle: String,
    private val inAppMessage: MutableState<InAppMessageData?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Title and subtitle are fixed when this block is built, so every notification collected
        // here shows the same text.
        viewModel.pointsNotificationEvents.collect(
            InAppMessageCollector(
                title = title,
                subtitle = subtitle,
                inAppMessage = inAppMessage,
            )
        )
    }
}

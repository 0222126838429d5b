/*
 * Suspend lambda that positions the chat list from the current messages and keyboard flag. It
 * returns early when there are no messages or the keyboard is shown. When the size differs from
 * lastCount, it animates to a chosen index. When the size is unchanged and the view model reports
 * resumed, it follows layout count changes for at most 1500 ms.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

internal class SentenceChallengeScreenChatScreenClosure2x2x1(
    private val lastCount: Int,
    private val viewModel: SentenceChallengeViewModel,
    private val listState: LazyListState,
    private val messagesState: MutableState<List<SentenceChallengeViewModel.UiMessage>>,
    private val imeVisibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messages = messagesState.value
        if (messages.isEmpty() || imeVisibleState.value) return
        val currentCount = messages.size
        if (currentCount != lastCount) {
            // Scroll to the user's last message, or to the first reply that follows it
            val targetIndex = if (messages.last().isUser) {
                messages.size - 1
            } else {
                var index = messages.size - 1
                // Walks back over consecutive non-user messages: for [user, reply, reply], it
                // starts at 2, steps to 1 and stops because index 0 is the user's, giving 1. If no
                // user message precedes, it stops at 0.
                while (index > 0 && !messages[index - 1].isUser) index -= 1
                index
            }
            listState.animateScrollToItem(targetIndex)
        } else if (viewModel.resumed) {
            // withTimeout throws TimeoutCancellationException after 1500 ms, which is the only
            // thing that ends the collection inside scrollOnLayoutChange.
            withTimeout(1500L) { scrollOnLayoutChange(listState) }
        }
    }
}

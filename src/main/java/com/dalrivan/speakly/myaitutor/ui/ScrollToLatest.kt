/*
 * Jumps the list, without animation, to the newest message; the list must not be empty, because
 * index size - 1 would then be -1.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel

internal suspend fun scrollToLatest(
    messages: State<List<MyAiTutorViewModel.UiMessage>>,
    listState: LazyListState
) {
    if (messages.value[messages.value.size - 1].isUser) {
        // With 3 messages, a last message from the user targets index 3 and a last AI message
        // targets index 2.
        listState.scrollToItem(messages.value.size, 0)
    } else {
        listState.scrollToItem(messages.value.size - 1, 0)
    }
}

/*
 * Composable list item content that looks up the message at the given index and shows its text
 * with UserMessageItem when isUser is true, otherwise with AiMessageItem.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel

class MyAiTutorScreenMessagesLambdaInlinedItemsIndexedDefaultClosure0x0x3(
    private val items: List<MyAiTutorViewModel.UiMessage>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isUser = item.isUser
        val text = item.text
        if (isUser) {
            UserMessageItem(text)
        } else {
            AiMessageItem(text)
        }
    }
}

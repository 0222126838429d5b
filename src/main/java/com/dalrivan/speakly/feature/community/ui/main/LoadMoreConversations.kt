/*
 * Acts as a timeout for a conversation page request. After 10 seconds, if the page still hasn't
 * arrived, it clears the loading flags and logs the timeout.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CommunityChatsViewModel.loadMoreConversations(scope: CoroutineScope) {
    delay(10_000)
    if (isLoadingChats) {
        isLoadingChats = false
        scope.logEvent("[community-chats] load_more timed out")
        // По таймауту снимаем флаг подгрузки
        val current = messagesState.value
        if (current is CommunityMessagesState.Content) {
            mutableMessagesState.value = current.copy(isLoadingMore = false)
        }
    }
}

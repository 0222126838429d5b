/*
 * Runs a non-silent fetch, so the chats state shows Loading first.
 */
package com.dalrivan.speakly.feature.community.ui.main

suspend fun CommunityChatsViewModel.load() {
    fetchChats(silent = false)
}

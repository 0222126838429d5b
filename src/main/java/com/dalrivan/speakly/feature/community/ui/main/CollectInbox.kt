/*
 * Collects the channel's inbox flow, passing each event to an InboxEventCollector that updates
 * this view model.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklyrepository.community.InboxChannel

internal suspend fun CommunityChatsViewModel.collectInbox(channel: InboxChannel) {
    channel.observeInbox().collect(InboxEventCollector(this))
}

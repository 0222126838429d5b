package com.dalrivan.speakly.feature.community.ui

import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab

/**
 * A push tap waiting for the community UI: the tab to show, the chat to open (if any) and the
 * profile id of a received invite (if any).
 */
data class CommunityPendingPush(
    val tab: CommunityMainTab,
    val chat: PendingPushChat? = null,
    val inviteProfileId: Long? = null,
)

/*
 * Represents the community chats screen as either loading or loaded. Only the loaded case carries
 * the invites summary and the study partner list.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesSummary
import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner

sealed interface CommunityChatsState {
    data object Loading : CommunityChatsState
    data class Content(
        val invites: CommunityInvitesSummary,
        val partners: List<CommunityStudyPartner>
    ) : CommunityChatsState
}

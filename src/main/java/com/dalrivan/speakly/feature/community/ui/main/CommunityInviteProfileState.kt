/*
 * Invite screen states: a candidate shown as its find model, waiting for content, or finished.
 */
package com.dalrivan.speakly.feature.community.ui.main

sealed interface CommunityInviteProfileState {
    data class Content(val model: CommunityFindUiModel) : CommunityInviteProfileState
    data object Loading : CommunityInviteProfileState
    data object Finished : CommunityInviteProfileState
}

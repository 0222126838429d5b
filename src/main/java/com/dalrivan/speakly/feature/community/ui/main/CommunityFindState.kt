/*
 * Defines the states of the community find screen: loading, content with a profile, or one of four
 * states that carry no data. Because the interface is sealed, a when over it can be checked for
 * exhaustiveness.
 */
package com.dalrivan.speakly.feature.community.ui.main

sealed interface CommunityFindState {
    data object Loading : CommunityFindState
    data class Content(val model: CommunityFindUiModel) : CommunityFindState
    data object NoMoreProfiles : CommunityFindState
    data object Offline : CommunityFindState
    data object LoadFailed : CommunityFindState
    data object InviteLimitReached : CommunityFindState
}

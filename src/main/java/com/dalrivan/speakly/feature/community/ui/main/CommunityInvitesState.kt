/*
 * Closed set of invite screen states: four objects without data and a Content class holding
 * invites plus paging and premium flags, so when needs no else branch.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite

sealed interface CommunityInvitesState {
    data object Loading : CommunityInvitesState
    data object Empty : CommunityInvitesState
    data object LoadFailed : CommunityInvitesState
    data object Offline : CommunityInvitesState
    data class Content(
        val invites: List<CommunityInvite>,
        val totalCount: Int,
        val isPremium: Boolean,
        val hasMore: Boolean,
        val isLoadingMore: Boolean
    ) : CommunityInvitesState
}

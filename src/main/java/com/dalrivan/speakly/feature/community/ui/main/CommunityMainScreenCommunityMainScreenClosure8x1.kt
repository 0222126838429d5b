/*
 * Collects the main view model's premium refresh flow for as long as the calling coroutine runs,
 * passing each emission to an InviteLimitFlowCollector built from the find and invites view
 * models.
 */
package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.CoroutineScope

internal class CommunityMainScreenCommunityMainScreenClosure8x1(
    private val mainViewModel: CommunityMainViewModel,
    private val findViewModel: CommunityFindViewModel,
    private val invitesViewModel: CommunityInvitesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainViewModel.premiumRefreshes.collect(
            InviteLimitFlowCollector(
                findViewModel = findViewModel,
                invitesViewModel = invitesViewModel
            )
        )
    }
}

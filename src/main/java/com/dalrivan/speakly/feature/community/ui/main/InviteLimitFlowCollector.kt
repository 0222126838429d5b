/*
 * On each premium refresh emission, restarts the find load only if find is in InviteLimitReached,
 * then reloads invites with false whatever the find state is.
 */
package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class InviteLimitFlowCollector(
    private val findViewModel: CommunityFindViewModel,
    private val invitesViewModel: CommunityInvitesViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (findViewModel.state.value is CommunityFindState.InviteLimitReached) {
            findViewModel.restartLoad()
        }
        invitesViewModel.load(false)
    }
}

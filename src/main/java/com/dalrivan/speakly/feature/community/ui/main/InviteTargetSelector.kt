/*
 * Handles a tap on a community invite. When connectivity allows, it opens a sheet target listing
 * every invite's profile, starting at the tapped one.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite

class InviteTargetSelector(private val viewModel: CommunityInvitesViewModel,
    private val content: CommunityInvitesState.Content, private val targetState: MutableState<InviteSheetTarget?>
) : Function1<CommunityInvite, Unit> {
    override fun invoke(invite: CommunityInvite) {
        // Nothing changes when refreshConnectivity() reports false.
        if (!viewModel.networkConnectivity.refreshConnectivity()) return
        val profile = invite.profile ?: return
        val profiles = content.invites.mapNotNull { it.profile }
        // The index is taken from the filtered list, because invites without a profile are
        // dropped. For [A, (no profile), B], tapping B gives index 1. If the id is missing, the
        // target stays as it was.
        val index = profiles.indexOfFirst { it.id == profile.id }
        if (index >= 0) {
            targetState.value = InviteSheetTarget(profiles = ArrayList(profiles), startIndex = index)
        }
    }
}

/*
 * Composable grid item body that fetches the invite at each index and draws InviteItem for it,
 * using flags from the Content state.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite

class CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x5(
    private val items: List<CommunityInvite>,
    private val state: CommunityInvitesState.Content,
    private val showActions: Boolean,
    private val onDismiss: () -> Unit,
    private val onSelect: (CommunityInvite) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val invite = items[index]
        // Keyed on onSelect and invite, so the same SelectInviteAction is reused across
        // recompositions until either of them changes.
        val onClick: () -> Unit = remember(onSelect, invite) { SelectInviteAction(onSelect, invite) }

        InviteItem(
            invite,
            !state.isPremium,
            showActions,
            onDismiss,
            onClick
        )
    }
}

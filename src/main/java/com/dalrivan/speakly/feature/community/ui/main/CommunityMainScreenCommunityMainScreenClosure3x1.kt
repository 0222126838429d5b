/*
 * Routes a pending community push. It reads the pending push, clears the main view model's
 * pending-push signal, and then acts on each part of the push. An invite profile id becomes the
 * pending chat id and triggers an invites reload. The push's tab becomes the pending source. A
 * chat payload opens the chat screen.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.ui.CommunityPendingPush
import kotlinx.coroutines.CoroutineScope

internal class CommunityMainScreenCommunityMainScreenClosure3x1(
    private val mainViewModel: CommunityMainViewModel,
    private val pendingPush: MutableState<CommunityPendingPush?>,
    private val invitesViewModel: CommunityInvitesViewModel,
    private val pendingChatId: MutableState<Long?>,
    private val pendingSourceId: MutableState<CommunityMainTab?>,
    private val navigator: CommunityNavigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null push ends the effect with no state touched.
        val pending = pendingPush.value ?: return
        // The signal is cleared before any routing, so it no longer holds this push while the
        // routing runs.
        mainViewModel.uiSignals.pendingPush.value = null
        // The invite id is converted with toLong before it is stored, and load(false) then
        // refreshes the invites list.
        pending.inviteProfileId?.let { inviteId ->
            pendingChatId.value = inviteId.toLong()
            invitesViewModel.load(false)
        }
        pendingSourceId.value = pending.tab
        // navigateToChat gets an empty name when partnerName is null, and it always gets false as
        // its last argument.
        pending.chat?.let { chat ->
            navigator.navigateToChat(
                chat.profileId,
                chat.conversationId,
                chat.partnerName.orEmpty(),
                chat.partnerAvatarUrl,
                false
            )
        }
    }
}

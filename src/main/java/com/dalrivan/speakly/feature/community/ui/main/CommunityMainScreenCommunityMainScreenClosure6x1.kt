/*
 * Reloads invites with false only when three conditions all hold: a refresh is requested, the
 * invites state is Content, and that content is not premium.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityMainScreenCommunityMainScreenClosure6x1(
    private val invitesViewModel: CommunityInvitesViewModel,
    private val invitesState: MutableState<CommunityInvitesState>,
    private val shouldRefresh: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The as? cast yields null for any state other than Content, which makes the condition
        // below false.
        val content = invitesState.value as? CommunityInvitesState.Content
        if (shouldRefresh.value && content != null && !content.isPremium) {
            invitesViewModel.load(false)
        }
    }
}

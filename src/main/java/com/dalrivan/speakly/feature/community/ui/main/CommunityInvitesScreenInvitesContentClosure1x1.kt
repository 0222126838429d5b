/*
 * Suspend block that calls onLoadMore only when the near-end state reads true and the content
 * still has more invites; it reads each value once per run.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

internal class CommunityInvitesScreenInvitesContentClosure1x1(
    private val content: CommunityInvitesState.Content,
    private val onLoadMore: () -> Unit,
    private val isNearEnd: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isNearEnd.value && content.hasMore) {
            onLoadMore()
        }
    }
}

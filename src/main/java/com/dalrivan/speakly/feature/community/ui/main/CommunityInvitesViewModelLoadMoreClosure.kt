/*
 * Runs one load-more request in the view model's scope for the cursor captured when loadMore was
 * called, then merges that page into the current Content state. The result is dropped if the state
 * has since left Content, such as after reset or a new load.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityInvitesViewModelLoadMoreClosure(
    private val viewModel: CommunityInvitesViewModel,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loadMoreResult = runCatching { viewModel.communityRepository.getInvites(cursor = url) }
        loadMoreResult.onSuccess { fetched ->
            val currentContent = viewModel.mutableState.value as? CommunityInvitesState.Content ?: return@onSuccess
            // Total count and cursor come from the newest page; hasMore turns false once that page
            // has no next URL.
            viewModel.nextUrl = fetched.nextUrl
            viewModel.mutableState.value = currentContent.copy(
                invites = currentContent.invites + fetched.invites,
                totalCount = fetched.totalCount,
                hasMore = viewModel.nextUrl != null,
                isLoadingMore = false,
            )
        }

        loadMoreResult.onFailure { error ->
            scope.logEvent("[community-invites] failed to load more: " + error.message)
            val currentContent = viewModel.mutableState.value as? CommunityInvitesState.Content ?: return@onFailure
            // Only the spinner flag is cleared and nextUrl is untouched, so another loadMore
            // retries the same page.
            viewModel.mutableState.value = currentContent.copy(isLoadingMore = false)
        }
    }
}

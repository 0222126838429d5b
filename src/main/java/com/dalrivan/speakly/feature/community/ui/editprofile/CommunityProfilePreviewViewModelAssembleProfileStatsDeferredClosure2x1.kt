/*
 * Returns the first review-mode value from the user repository that is neither Loading nor Idle.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.UserStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CommunityProfilePreviewViewModelAssembleProfileStatsDeferredClosure2x1(
    private val viewModel: CommunityProfilePreviewViewModel,
) : suspend (CoroutineScope) -> Resource<UserStats>? {
    // Waits for the first settled value; any failure yields null.
    override suspend fun invoke(scope: CoroutineScope): Resource<UserStats>? {
        return runCatching {
            // If the flow completes before any such value arrives, first throws
            // NoSuchElementException, and runCatching turns that into null.
            viewModel.userRepository.observeReviewMode().first { it !is Resource.Loading && it !is Resource.Idle }
        }.getOrNull()
    }
}

/*
 * Reads the current user's community profile from the view model's repository, and a null result
 * passes straight to the caller.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import kotlinx.coroutines.CoroutineScope

internal class CommunityProfilePreviewViewModelAssembleProfileProfileDeferredClosure2x1(
    private val viewModel: CommunityProfilePreviewViewModel,
) : suspend (CoroutineScope) -> CommunityProfile? {
    override suspend fun invoke(scope: CoroutineScope): CommunityProfile? {
        // Exceptions from getProfile are not caught.
        return viewModel.repository.getProfile()
    }
}

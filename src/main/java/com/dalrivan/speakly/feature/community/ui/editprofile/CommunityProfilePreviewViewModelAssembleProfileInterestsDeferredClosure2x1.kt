/*
 * Fetches the community interests through the view model's repository, as a suspend function that
 * takes a coroutine scope.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import kotlinx.coroutines.CoroutineScope

internal class CommunityProfilePreviewViewModelAssembleProfileInterestsDeferredClosure2x1(
    private val viewModel: CommunityProfilePreviewViewModel,
) : suspend (CoroutineScope) -> List<CommunityInterest> {
    override suspend fun invoke(scope: CoroutineScope): List<CommunityInterest> {
        // Exceptions from getInterests are not caught here and reach whoever invokes this.
        return viewModel.repository.getInterests()
    }
}

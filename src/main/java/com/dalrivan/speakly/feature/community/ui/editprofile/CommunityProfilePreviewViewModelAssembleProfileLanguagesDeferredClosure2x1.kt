/*
 * Loads the community language list through the view model's repository, as a suspend function
 * that takes a coroutine scope.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguage
import kotlinx.coroutines.CoroutineScope

internal class CommunityProfilePreviewViewModelAssembleProfileLanguagesDeferredClosure2x1(
    private val viewModel: CommunityProfilePreviewViewModel,
) : suspend (CoroutineScope) -> List<CommunityLanguage> {
    override suspend fun invoke(scope: CoroutineScope): List<CommunityLanguage> {
        // Failures from getCommunityLanguages are not caught and reach the caller.
        return viewModel.repository.getCommunityLanguages()
    }
}

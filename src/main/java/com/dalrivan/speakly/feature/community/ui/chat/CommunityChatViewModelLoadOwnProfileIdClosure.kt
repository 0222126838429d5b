/*
 * Loads the user's own profile and stores its id on the view model, logging any failure.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatViewModelLoadOwnProfileIdClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.communityRepository.getProfile().id
        }.onFailure {
            scope.logEvent("[community-chat] failed to load own profile: " + it.message)
        }.getOrNull().let { viewModel.ownProfileId = it }
    }
}

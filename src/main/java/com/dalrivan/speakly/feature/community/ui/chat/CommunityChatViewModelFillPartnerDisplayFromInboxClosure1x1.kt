/*
 * Suspends until the view model's initialized value is ready, then returns its list of
 * conversations. The scope passed in is not used.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatViewModelFillPartnerDisplayFromInboxClosure1x1(
    private val viewModel: CommunityChatViewModel
) : suspend (CoroutineScope) -> List<CommunityConversation> {

    override suspend fun invoke(scope: CoroutineScope): List<CommunityConversation> {
        return viewModel.initialized.await()
    }
}

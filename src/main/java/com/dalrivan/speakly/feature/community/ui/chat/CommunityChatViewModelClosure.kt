/*
 * A suspending action that runs the view model's syncPremium once and ignores the scope it is
 * given.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatViewModelClosure(
    private val viewModel: CommunityChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncPremium()
    }
}

/*
 * Coroutine body whose only step is to call restorePending on the view model, so that call can be
 * launched as a suspend block.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatViewModelLoadClosure6(
    private val model: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.restorePending()
    }
}

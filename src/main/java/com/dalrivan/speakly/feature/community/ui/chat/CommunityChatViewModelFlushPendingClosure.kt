/*
 * Sends queued messages while holding the view model's mutex. If any remain queued afterwards and
 * no retry job is running, it starts a retry job in viewModelScope.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class CommunityChatViewModelFlushPendingClosure(
    private val model: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutex.withLock { model.flushPendingNow() }
        // The isActive check allows at most one running retry job; a finished or null job lets a
        // new one start.
        if (model.pendingMessages.isNotEmpty() && model.pendingFlushJob?.isActive != true) {
            model.pendingFlushJob =
                model.viewModelScope.launch(block = CommunityChatViewModelScheduleRetryClosure(model))
        }
    }
}

/*
 * A suspend action that animates the bottom sheet closed and only then runs a callback.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ConversationIdeasSheetConversationIdeasSheetHideThenClosure(
    private val sheetState: SheetState,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // Runs only after hide returns, so the caller's teardown waits for the animation to
        // finish. If the coroutine is cancelled during hide, this call is skipped.
        onHidden()
    }
}

package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing while the sheet exists, so it only acts on the transition to closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ConversationIdeasSheetConversationIdeasSheetClosure2x1(
    private val sheet: ConversationIdeasSheet?,
    private val sheetState: SheetState,
    private val ideasState: MutableState<ConversationIdeasContent?>,
) : suspend (CoroutineScope) -> Unit {
    // Once the sheet is gone, animate it out and only then drop the remembered content
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null sheet is still open, so its content must stay.
        if (sheet != null) return
        // Suspends until the hide animation ends; clearing the content first would empty the sheet
        // while it is still sliding out.
        sheetState.hide()
        ideasState.value = null
    }
}

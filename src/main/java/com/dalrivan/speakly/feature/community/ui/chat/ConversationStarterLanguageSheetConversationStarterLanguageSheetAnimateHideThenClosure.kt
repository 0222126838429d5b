/*
 * Coroutine body launched by the language sheet's animateHideThen. The block comes after the
 * suspending hide() call, so it never runs if hide() is cancelled or throws.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, then runs [block]. */
@OptIn(ExperimentalMaterial3Api::class)
internal class ConversationStarterLanguageSheetConversationStarterLanguageSheetAnimateHideThenClosure(
    private val sheetState: SheetState,
    private val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        block()
    }
}

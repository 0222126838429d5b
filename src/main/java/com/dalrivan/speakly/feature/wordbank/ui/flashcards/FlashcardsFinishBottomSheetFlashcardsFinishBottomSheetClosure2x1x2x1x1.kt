/*
 * Suspend function object launched by the restart row. It holds the sheet state and a callback,
 * and calls the callback only after the hide animation completes.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Hides the bottom sheet, then runs the callback.
@OptIn(ExperimentalMaterial3Api::class)
internal class FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x2x1x1(
    val sheetState: SheetState,
    val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // Reached only if hide returns normally; a cancelled hide throws, and the callback is
        // skipped.
        onHidden()
    }
}

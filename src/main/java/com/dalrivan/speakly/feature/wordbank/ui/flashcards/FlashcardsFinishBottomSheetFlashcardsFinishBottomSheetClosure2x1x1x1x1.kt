/*
 * Suspend function object that the finish row passes to launch. It keeps the sheet state and
 * suspends until the hide animation ends or is cancelled.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Hides the bottom sheet.
@OptIn(ExperimentalMaterial3Api::class)
internal class FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x1x1x1(
    val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No callback follows, because the finish row calls onFinish itself right after launching
        // this.
        sheetState.hide()
    }
}

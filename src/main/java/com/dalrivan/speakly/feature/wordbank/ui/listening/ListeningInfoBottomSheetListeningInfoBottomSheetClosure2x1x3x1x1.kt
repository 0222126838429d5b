/*
 * Holds the coroutine body for the info sheet's main button, along with the sheet state and
 * dismiss callback it captured from that sheet.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

// Hides the sheet, then reports the dismissal.
@OptIn(ExperimentalMaterial3Api::class)
internal class ListeningInfoBottomSheetListeningInfoBottomSheetClosure2x1x3x1x1(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // If the scope is cancelled while hide() is still animating, hide() throws and this call
        // is never reached.
        onDismiss()
    }
}

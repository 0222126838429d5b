package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class WordBankInfoDialogWordBankInfoBottomSheetClosure2x1x3x1x1(
    private val sheetState: androidx.compose.material3.SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hides the sheet in the given scope; the call suspends until it completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

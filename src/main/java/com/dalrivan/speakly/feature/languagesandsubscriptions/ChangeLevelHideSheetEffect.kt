/*
 * Suspend effect that closes the bottom sheet through sheetState and then clears the shared
 * sheetVisible flag; the scope argument goes unused.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
private class ChangeLevelHideSheetEffect(
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // Reached only after hide() returns, so a cancelled hide leaves the flag true.
        sheetVisible.value = false
    }
}

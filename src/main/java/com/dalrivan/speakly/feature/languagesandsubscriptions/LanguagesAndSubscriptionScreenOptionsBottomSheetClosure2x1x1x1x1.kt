/*
 * Runs as a suspend function over a coroutine scope it never uses, with the view model, sheet
 * state and visibility flag taken from the constructor.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Opens the base language change screen, then hides and closes the options sheet.
@OptIn(ExperimentalMaterial3Api::class)
internal class LanguagesAndSubscriptionScreenOptionsBottomSheetClosure2x1x1x1x1(
    private val viewModel: LanguagesAndSubscriptionsViewModel,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.navigateToChangeBlang()
        // hide() suspends until the sheet animation ends, and if the coroutine is cancelled here
        // the flag below stays true.
        sheetState.hide()
        sheetVisible.value = false
    }
}

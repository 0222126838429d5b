/*
 * A suspend block launched by the sheet's close button. It runs the sheet's hide animation and
 * returns when that ends, so the caller's completion handler dismisses afterwards.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class CountryCodeBottomSheetCountryCodeBottomSheetCloseClosure(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

/*
 * Suspending function over a CoroutineScope that calls e on the SheetState captured at
 * construction.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

internal class LearningFocusUiLearningFocusBottomSheetDismissSheetClosure3x1x1x1(
    val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}

/*
 * Suspending block run in a coroutine scope that hides the given bottom sheet, returning once
 * SheetState.hide() completes.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

internal class LsInfoContentLsInfoBottomSheetClosure1x1x4x1x1(
    val sheetState: SheetState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

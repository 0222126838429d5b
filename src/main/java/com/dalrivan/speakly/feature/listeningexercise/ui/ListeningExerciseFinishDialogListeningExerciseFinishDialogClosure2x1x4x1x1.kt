/*
 * A suspend function object that takes a CoroutineScope argument, ignores it, hides the held sheet
 * and afterwards invokes onHidden. If hide is cancelled, the callback is skipped.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

/** Hides the finish sheet, then runs [onHidden]. */
@OptIn(ExperimentalMaterial3Api::class)
internal class ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x4x1x1(
    val sheetState: SheetState,
    val onHidden: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        onHidden()
    }
}

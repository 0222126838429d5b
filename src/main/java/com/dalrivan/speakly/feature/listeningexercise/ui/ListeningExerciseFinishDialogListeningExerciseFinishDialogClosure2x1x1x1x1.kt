/*
 * A suspend function object that takes a CoroutineScope argument, ignores it, and calls hide on
 * the held sheet state. It returns after the hide animation finishes.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

/** Hides the finish sheet. */
@OptIn(ExperimentalMaterial3Api::class)
internal class ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x1x1x1(
    val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}

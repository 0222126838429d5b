package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseScreenListeningExerciseInfoDialogClosure1x1x4x1x1(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs inside a coroutine because the call on the sheet state suspends; with one letter,
        // what it does to the sheet is not shown here.
        sheetState.e()
    }
}

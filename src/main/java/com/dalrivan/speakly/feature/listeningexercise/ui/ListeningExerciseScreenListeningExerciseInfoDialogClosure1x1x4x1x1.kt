package com.dalrivan.speakly.feature.listeningexercise.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ListeningExerciseScreenListeningExerciseInfoDialogClosure1x1x4x1x1(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs inside a coroutine because hiding the sheet suspends until its animation ends.
        sheetState.hide()
    }
}

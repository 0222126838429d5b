/*
 * Applies the learning focus state to its bottom sheet. A visible state stores its case in
 * selectedFocus and opens the sheet. A hidden state launches learningFocusSheetHide in the
 * captured scope, which waits for the sheet to hide and then clears the open flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase
import com.dalrivan.speakly.feature.studyarea.viewmodel.LearningFocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class StudyAreaScreenStudyAreaLearningFocusSectionClosure1x1(
    private val focusState: State<LearningFocusState>,
    private val selectedFocus: MutableState<LearningFocusCase?>,
    private val isSheetOpen: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The state is read once into value so that the smart cast to Visible holds when its case
        // is read.
        when (val value = focusState.value) {
            is LearningFocusState.Visible -> {
                selectedFocus.value = value.case
                isSheetOpen.value = true
            }

            is LearningFocusState.Hidden -> scope.launch {
                // This runs in the captured scope, not the passed coroutineScope. selectedFocus
                // keeps its last case after hiding.
                learningFocusSheetHide(sheetState, isSheetOpen)
            }
        }
    }
}

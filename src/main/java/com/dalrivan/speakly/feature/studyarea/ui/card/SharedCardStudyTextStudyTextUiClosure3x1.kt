package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.ui.focus.FocusRequester
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SharedCardStudyTextStudyTextUiClosure3x1(
    private val shouldRequestFocus: Boolean,
    private val params: InputStudyTextParams?,
    private val inputs: ArrayList<StudyText.Input>,
    private val focusRequesters: Map<StudyText.Input, FocusRequester>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldRequestFocus) return

        if (params?.isWriteAgain != true) {
            // Focuses the first input's requester, or none when there are no inputs or it has no
            // requester.
            inputs.firstOrNull()?.let { input -> focusRequesters[input]?.requestFocus() }
        } else {
            // Waits 200 ms before requesting focus in write-again mode; the normal branch focuses
            // at once.
            delay(200)
            // Focus the first input that is known to have been answered incorrectly
            val targetInput = inputs.find { input ->
                val index = inputs.indexOf(input)
                // Keys follow "input_<index>" by position in inputs; missing map or key is not
                // treated as wrong.
                params.correctInputTextsMap?.get("input_$index") == false
            }
            // Nothing is focused when no input is marked wrong or it has no requester.
            targetInput?.let { input -> focusRequesters[input]?.requestFocus() }
        }
    }
}

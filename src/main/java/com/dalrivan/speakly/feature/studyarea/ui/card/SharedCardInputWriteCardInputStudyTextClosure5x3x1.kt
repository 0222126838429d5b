/*
 * Watches the field's text and, each time its length equals the length of the input's expected
 * text, asks findNextWriteInputFocusRequester for the next write input and requests focus on it.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SharedCardInputWriteCardInputStudyTextClosure5x3x1(
    private val textState: TextFieldState,
    private val input: StudyText.Input,
    private val params: InputStudyTextParams?,
    private val keys: List<String>,
    private val focusRequester: FocusRequester,
    private val index: Int,
    private val focusRequesters: Map<String, FocusRequester>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again whenever the text changes, and collectLatest drops work for a
        // stale value. The collection never completes by itself, so it lasts until the calling
        // coroutine is cancelled.
        snapshotFlow { textState.text.toString() }
            .collectLatest { currentText ->
                // Auto-advance when input is full
                if (currentText.length == input.text.length) {
                    // Only lengths are compared, so a wrong answer of full length also advances,
                    // as "cot" typed for "cat" does.
                    val nextFocusRequester =
                        findNextWriteInputFocusRequester(
                            params,
                            keys,
                            focusRequester,
                            index,
                            focusRequesters,
                        )
                    // A null result leaves focus where it is.
                    nextFocusRequester?.requestFocus()
                }
            }
    }
}

/*
 * Watches one input field's text. Each time the text's length equals the expected answer's length,
 * it asks findNextInputFocusRequester for the next field and requests focus there. collectLatest
 * drops the handling of an older value when new text arrives. Because snapshotFlow does not
 * complete on its own, the call stays suspended while the calling scope is active.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SharedCardInputInputStudyTextClosure9x3x1(
    private val textState: TextFieldState,
    private val input: StudyText.Input,
    private val params: InputStudyTextParams?,
    private val inputs: List<String>,
    private val focusRequester: FocusRequester,
    private val index: Int,
    private val focusRequesters: Map<String, FocusRequester>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { textState.text.toString() }
            .collectLatest { text ->
                // Once the input is fully typed, move focus on
                if (text.length == input.text.length) {
                    val nextInputFocusRequester = findNextInputFocusRequester(
                        params = params,
                        inputList = inputs,
                        firstInputRequester = focusRequester,
                        currentIndex = index,
                        inputRequesters = focusRequesters,
                    )
                    // A null result means there is no next field, and focus stays where it is.
                    nextInputFocusRequester?.requestFocus()
                }
            }
    }
}

package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Tracks typed input and updates params/state.
 */
internal class SharedCardInputInputStudyTextClosure4x1(
    private val textState: TextFieldState,
    private val params: InputStudyTextParams?,
    private val key: String,
    private val typedState: MutableState<Boolean>?,
    private val countState: MutableIntState?,
    private val lengthState: MutableIntState,
    private val input: StudyText.Input,
    private val flag: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the text on each change and skips equal consecutive strings.
        // collectLatest cancels a still-running handler for older text when newer text arrives.
        snapshotFlow { textState.text.toString() }
            .collectLatest { text ->
                applyTypedText(text, params, key, typedState, countState, lengthState, input, flag)
            }
    }
}

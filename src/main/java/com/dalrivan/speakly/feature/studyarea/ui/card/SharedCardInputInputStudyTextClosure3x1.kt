package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * In write-again mode, clears a wrongly answered field and plays a short flash.
 */
internal class SharedCardInputInputStudyTextClosure3x1(
    private val params: InputStudyTextParams?,
    private val key: String,
    private val charCount: MutableIntState,
    private val textFieldState: TextFieldState,
    private val colorState: MutableState<Color?>,
    private val flashState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (params?.isWriteAgain != true) {
            return
        }
        // Without a correctness map there is nothing to judge, so the field is left alone.
        val map = params.correctInputTextsMap ?: return
        // A missing key gives null, not false, so only entries explicitly marked wrong are
        // cleared.
        val isWrong = map[key] == false
        if (!isWrong) {
            return
        }
        // Reset the counter before clearing the field
        charCount.intValue = 0
        textFieldState.edit {
            replace(0, length, "")
        }
        // The stored answer is emptied too, so it matches the cleared field.
        params.inputTextsMap?.put(key, "")
        // The flash starts 100 ms after clearing and shows white for 50 ms. The colour then
        // returns to null before done is set.
        delay(100L)
        colorState.value = Color.White
        flashState.value = true
        delay(50)
        colorState.value = null
        doneState.value = true
    }
}

/*
 * In write-again mode, clears a field whose answer was marked wrong, then flashes the hint and
 * shows the cursor before marking the card finished. Fields marked correct, or with no entry in
 * correctInputTextsMap, are left alone.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SharedCardInputWriteCardInputStudyTextClosure3x1(
    private val inputStudyTextParams: InputStudyTextParams?,
    private val key: String,
    private val inputTextLengthState: MutableIntState,
    private val textFieldState: TextFieldState,
    private val hintColorState: MutableState<Color?>,
    private val cursorVisibleState: MutableState<Boolean>,
    private val finishedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (inputStudyTextParams == null || !inputStudyTextParams.isWriteAgain) return
        val isCorrect = inputStudyTextParams.correctInputTextsMap?.get(key) ?: return
        if (isCorrect == true) return

        inputTextLengthState.intValue = 0
        textFieldState.edit { replace(0, length, "") }
        inputStudyTextParams.inputTextsMap?.put(key, "")

        // The hint color is Unspecified for the 50 ms between the two delays, then null, and the
        // card counts as finished about 150 ms after the clearing.
        delay(100)
        hintColorState.value = Color.Unspecified
        cursorVisibleState.value = true
        delay(50)
        hintColorState.value = null
        finishedState.value = true
    }
}

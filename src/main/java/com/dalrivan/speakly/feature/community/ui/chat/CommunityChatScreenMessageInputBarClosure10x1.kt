/*
 * Copies externally supplied text into the field's editing state when the two differ, placing the
 * caret at the end of the new text.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessageInputBarClosure10x1(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the text already matches, the current value is left alone, so the user's selection
        // and composition survive.
        if (text != textFieldValue.value.text) {
            textFieldValue.value = TextFieldValue(
                text = text,
                selection = TextRange(text.length),
            )
        }
    }
}

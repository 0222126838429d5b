/*
 * Coroutine body that copies name into the text field state only when the texts differ, placing
 * the cursor at the end.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

internal class CommunityProfileSetupScreenNameStepClosure1x1(
    val state: MutableState<TextFieldValue>,
    val name: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentText = state.value.text
        // Skipping equal text leaves the user's current selection untouched.
        if (name != currentText) {
            // For name "Ana", the selection becomes TextRange(3), a collapsed cursor after the
            // last character.
            state.value = TextFieldValue(
                text = name,
                selection = TextRange(name.length)
            )
        }
    }
}

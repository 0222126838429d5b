/*
 * Replaces every character of a text field's displayed output with a bullet, except the one at
 * revealIndex; the stored text is not changed. revealIndex is observable int state, and its value
 * -1 means every character is masked.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.mutableIntStateOf

class PasswordOutputTransformation : OutputTransformation {

    val revealIndex = mutableIntStateOf(-1)

    override fun TextFieldBuffer.transformOutput() {
        val indexToReveal = revealIndex.intValue

        for (i in 0 until length) {
            if (i != indexToReveal) {
                replace(i, i + 1, "•")
            }
        }
    }
}

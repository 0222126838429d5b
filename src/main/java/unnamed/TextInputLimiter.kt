/*
 * Handles text-field edits in one of two ways chosen by mode. Mode 0 caps the text at 2000
 * characters; any other mode passes the text through sanitizeName. Either way, the adjusted value
 * is written into the shared state, and onChange is called only when the text differs from
 * previousText. previousText is fixed at construction, so each comparison is against that text,
 * not against the last value emitted.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.dalrivan.speakly.feature.community.ui.profilesetup.sanitizeName

class TextInputLimiter(
    val previousText: String,
    val onChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    val mode: Byte
) : (TextFieldValue) -> Unit {

    val state: MutableState<TextFieldValue>

    init {
        this.state = state
    }

    override fun invoke(newValue: TextFieldValue) {
        val composerState = state
        val lastEmittedText = onChange
        val previousText = previousText

        when (mode.toInt()) {
            0 -> {
                var inputValue = newValue
                // Example: pasting 2050 characters keeps the first 2000 and collapses the
                // selection to a caret at 2000.
                val maxLength = 2000
                val currentText = inputValue.annotatedString.text
                if (currentText.length > maxLength) {
                    // Truncate and put the cursor at the end
                    val truncatedText = currentText.take(maxLength)
                    inputValue = TextFieldValue(
                        truncatedText,
                        TextRange(truncatedText.length, truncatedText.length)
                    )
                }

                val updatedText = inputValue.annotatedString.text
                composerState.value = inputValue
                // This skips the callback for edits that only move the cursor or selection without
                // changing the text.
                if (updatedText != previousText) {
                    lastEmittedText(updatedText)
                }

                return
            }

            else -> {
                var inputValue = newValue
                val sanitizedInput = sanitizeName(inputValue.annotatedString.text)
                val currentInput: String = inputValue.annotatedString.text
                if (sanitizedInput != currentInput) {
                    // Keep the cursor after the sanitized text that preceded it
                    val originalCursorPosition = inputValue.selection.end
                    // The cursor is placed by sanitizing only the text before it. For example, if
                    // the 5 characters before the cursor sanitize to 3, the caret lands at 3 and
                    // any selection collapses.
                    val beforeCursorInOriginal = currentInput.take(originalCursorPosition)
                    val sanitizedBeforeCursor = sanitizeName(beforeCursorInOriginal)
                    val newCursorIndex = sanitizedBeforeCursor.length
                    inputValue = TextFieldValue(
                        sanitizedInput,
                        TextRange(
                            newCursorIndex,
                            newCursorIndex
                        )
                    )
                }

                val updatedText = inputValue.annotatedString.text
                // The state is written even when sanitizing changed nothing, so cursor moves are
                // still applied.
                composerState.value = inputValue
                if (updatedText != previousText) {
                    lastEmittedText(updatedText)
                }


                return
            }
        }
    }
}

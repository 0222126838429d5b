/*
 * Wraps the text field in a Box and, while showHighlight is true, overlays a Canvas of the same
 * size that hands a cursor x offset, the alpha state and the color to glowDrawOrPlace.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/**
 * TextFieldDecorator that draws a highlight at the cursor position when enabled.
 */
internal class SharedCardInputWriteCardInputStudyTextClosure5x6x6(
    val textState: TextFieldState,
    val textMeasurer: TextMeasurer,
    val textStyle: TextStyle,
    val highlightColor: ULong,
    val selectionAlpha: State<Float>,
    val showHighlight: MutableState<Boolean>
) : TextFieldDecorator {
    @Composable
    override fun Decorate(innerTextField: @Composable () -> Unit) {
        Box {
            // Draw the inner text field content first
            innerTextField()
            // Draw the highlight at the cursor
            if (showHighlight.value) {
                // Only the selection start is read, so when a range is selected the highlight sits
                // at the range's start.
                val cursorPosition = textState.selection.start
                val textUpToCursor = textState.text.subSequence(0, cursorPosition).toString()
                // The offset is the measured width of the text before the cursor. For example,
                // cursor 3 in "hello" measures "hel".
                val cursorX = textMeasurer.measure(textUpToCursor, textStyle).size.width.toFloat()
                // matchParentSize sizes the Canvas to the Box that the field sets, without
                // enlarging it.
                Canvas(
                    modifier = Modifier.matchParentSize(),
                ) {
                    glowDrawOrPlace(cursorX, selectionAlpha, highlightColor)
                }
            }
        }
    }
}

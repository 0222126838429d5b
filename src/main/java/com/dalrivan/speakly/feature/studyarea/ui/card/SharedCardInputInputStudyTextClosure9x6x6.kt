package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A [TextFieldDecorator] that draws a custom cursor over the inner text field.
 *
 * The cursor X position is measured with the same [textMeasurer] and [textStyle] as the text,
 * using the part of the text in front of the selection start.
 */
internal class SharedCardInputInputStudyTextClosure9x6x6(
    private val textFieldState: TextFieldState,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val cursorColor: Long,
    /**
     * Cursor X offset in pixels, read only inside the Canvas draw lambda.
     */
    private val cursorOffsetState: State<Float>,
    /**
     * Whether the cursor overlay is shown.
     */
    private val cursorVisibleState: MutableState<Boolean>,
) : TextFieldDecorator {

    /**
     * Recomposes when cursorVisibleState changes. The measurement runs in composition and the
     * offset state is read only at draw time, so offset changes only redraw.
     */
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // TopStart keeps the text's left edge at x = 0, the origin the measured width is added to.
        Box(contentAlignment = Alignment.TopStart) {
            innerTextField()
            if (cursorVisibleState.value) {
                // Text before the selection start gives the cursor X. With a caret at 3 in
                // "hello", "hel" is measured.
                val textBeforeCursor = textFieldState.text
                    .subSequence(0, textFieldState.selection.start).toString()
                val textWidth = textMeasurer.measure(textBeforeCursor, style = textStyle).size.width.toFloat()
                // matchParentSize takes the Box's size from the inner field, so the line spans the
                // field's full height.
                Canvas(
                    modifier = Modifier.matchParentSize(),
                    onDraw = {
                        val x = textWidth + cursorOffsetState.value
                        drawLine(
                            color = Color(cursorColor.toULong()),
                            start = Offset(x, 0f),
                            end = Offset(x, size.height),
                            strokeWidth = 2.dp.toPx(),
                        )
                    }
                )
            }
        }
    }

}

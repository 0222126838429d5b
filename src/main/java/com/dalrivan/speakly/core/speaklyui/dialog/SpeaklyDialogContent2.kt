/*
 * Renders the body of a Speakly dialog inside an animated-visibility block and reports when that
 * body leaves composition. The owner builds a SpeaklyDialogContent2 from layout options, a content
 * lambda, a shared AtomicReference for the result and the MutableState that tracks visibility. It
 * passes the instance where AnimatedVisibilityScope content is expected, and Compose then calls
 * invoke. The content lambda receives a () -> Unit built around resultRef, and isShowing is
 * cleared only on disposal.
 */
package com.dalrivan.speakly.core.speaklyui.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.androidutils.screenWidthDp
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the composable receiver function type directly, so an instance can be passed as
 * AnimatedVisibility's content block without wrapping it in a lambda.
 */
class SpeaklyDialogContent2(
    val isFloating: Boolean,
    val cornerRadius: Dp,
    val horizontalPadding: Dp,
    val content: @Composable (() -> Unit) -> Unit,
    val resultRef: AtomicReference<Any?>,
    val isShowing: MutableState<Boolean>,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        if (isFloating) {
            // Floating card: screen width minus the horizontal padding on both sides
            Box(
                modifier = Modifier
                    .pointerInput(Unit) { detectTapGestures { } }
                    .shadow(elevation = 8.dp, shape = RoundedCornerShape(cornerRadius))
                    .width(screenWidthDp() - horizontalPadding * 2f)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(localSpeaklyColors.current.backgrounds.dialog, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // Both branches pass the same resultRef, each wrapped in a different closure
                // class.
                content(DialogsSpeaklyDialogClosure3x2x4x2x1(resultRef))
            }
        } else {
            // The non-floating variant sets no width, shadow or background, so the content has to
            // draw its own surface.
            Box(
                modifier = Modifier
                    .pointerInput(Unit) { detectTapGestures { } }
            ) {
                content(DialogsSpeaklyDialogClosure3x2x4x4x1(resultRef))
            }
        }

        // Keyed on Unit, the effect runs once per entry into composition. Under AnimatedVisibility
        // the content is disposed only after the exit animation ends, so isShowing becomes false
        // at that point.
        DisposableEffect(Unit) {
            onDispose {
                isShowing.value = false
            }
        }
    }
}

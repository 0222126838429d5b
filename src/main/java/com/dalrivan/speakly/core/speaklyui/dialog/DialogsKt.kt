/*
 * SpeaklyDialog shows caller content in a full-screen platform Dialog, with a fading scrim behind
 * it and a fade-and-scale animation on the content. Two flags work together: shouldRender puts the
 * Dialog into composition when visible becomes true, and it is cleared only when the animated
 * content is disposed after its exit animation, so the exit can play before the Dialog is removed.
 * Both dismiss paths, the Dialog's own dismiss request and a scrim tap, call restoreBars and then
 * onDismiss. The content hides only when the caller sets visible to false; calling onDismiss alone
 * does not hide it.
 */
@file:JvmName("DialogsKt")
package com.dalrivan.speakly.core.speaklyui.dialog

import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowInsetsControllerCompat
import com.dalrivan.speakly.core.androidutils.findDialogWindow
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import java.util.concurrent.atomic.AtomicReference

/**
 * Content is padded by topOffset at the top and contentPadding at the sides, then placed inside
 * the full-screen box according to alignment; dismissOnClickOutside controls only scrim taps.
 */
@Composable
fun SpeaklyDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    topOffset: Dp = 42.dp,
    contentPadding: Dp = 16.dp,
    alignment: BiasAlignment = Alignment.Center as BiasAlignment,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Starts false, so nothing is composed until visible is first true; this effect only ever sets
    // it to true.
    val shouldRender = remember { mutableStateOf(false) }
    LaunchedEffect(visible) {
        if (visible) shouldRender.value = true
    }

    // Holds the dialog's Window so that restoreBars can reach it from the dismiss callbacks; it
    // stays null until the dialog content composes.
    val windowRef = AtomicReference<Window?>(null)
    val dialogVisible = remember { mutableStateOf(false) }

    if (shouldRender.value) {
        // With usePlatformDefaultWidth false and decorFitsSystemWindows false, the dialog window
        // can span the whole screen and draw behind the system bars.
        Dialog(
            onDismissRequest = {
                restoreBars(windowRef)
                onDismiss()
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
        ) {
            // Stored on each composition of the dialog content, before any dismiss callback can
            // run.
            windowRef.set(findDialogWindow())
            dialogVisible.value = true
            val windowInfo = LocalWindowInfo.current
            // SideEffect runs after every successful composition, so the light bar appearance is
            // applied again whenever the dialog window has focus.
            SideEffect {
                if (windowInfo.isWindowFocused) restoreBars(windowRef)
            }
            // The dialog is drawn at its natural size for every BiasAlignment.
            val contentModifier = Modifier.fillMaxSize()

            // The scrim and the content are stacked in this box, and alignment positions only the
            // content.
            Box(modifier = contentModifier, contentAlignment = alignment) {
                // AnimatedVisibility will be used to animate content transitions
                val contentVisible = remember { mutableStateOf(false) }
                // Flipping this flag after the first composition gives AnimatedVisibility a
                // false-to-true change, so the enter animation plays instead of the content
                // appearing at full size.
                LaunchedEffect(Unit) {
                    contentVisible.value = true
                }

                // Add scrim/shroud animation
                val shroudAlpha by animateFloatAsState(
                    targetValue = if (contentVisible.value && visible) 0.56f else 0f, // ~143/255
                    animationSpec = tween(
                        durationMillis = 250,
                        easing = FastOutSlowInEasing,
                    ),
                    label = "scrimAlpha",
                )

                // Scrim/shroud background
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(dismissOnClickOutside) {
                            // Taps on the scrim dismiss when dismissOnClickOutside is set; taps on
                            // the content are consumed by its own handler and never reach here.
                            detectTapGestures(onTap = {
                                if (dismissOnClickOutside) {
                                    // The bars are restored before onDismiss, matching the order
                                    // used in onDismissRequest.
                                    restoreBars(windowRef)
                                    onDismiss()
                                }
                            })
                        }
                        .graphicsLayer { alpha = shroudAlpha }
                        .background(LocalSpeaklyColors.current.general.dialogScrim, RectangleShape),
                )

                // Show animated content while the dialog is visible
                AnimatedVisibility(
                    visible = contentVisible.value && visible,
                    enter = fadeIn(animationSpec = spring(stiffness = Spring.StiffnessHigh)) +
                            scaleIn(animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow), initialScale = 0.8f),
                    exit = fadeOut() + scaleOut(targetScale = 0.95f),
                ) {
                    // Drops the dialog once the exit animation has finished
                    DisposableEffect(Unit) {
                        // When AnimatedVisibility removes this content after the exit animation,
                        // dispose sets shouldRender to false, which takes the Dialog out of
                        // composition.
                        DialogsSpeaklyDialogACNel8LambdaInlinedOnDisposeClosure7x1x6x4x0x1(shouldRender)
                    }
                    // The empty tap handler DialogsSpeaklyDialogClosure3x2x4x1x1 is attached to
                    // this box.
                    Box(
                        modifier = Modifier
                            .padding(top = topOffset)
                            .padding(horizontal = contentPadding)
                            .pointerInput(Unit, DialogsSpeaklyDialogClosure3x2x4x1x1),
                    ) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Does nothing while the reference is null; otherwise it sets both the status bar and the
 * navigation bar to the light appearance, which uses dark icons.
 */
fun restoreBars(windowRef: AtomicReference<Window?>) {
    windowRef.get()?.let {
        WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightNavigationBars = true
    }
}

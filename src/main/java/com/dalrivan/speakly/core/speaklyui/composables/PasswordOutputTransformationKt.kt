/*
 * Gives a password field a masking transformation that can briefly show the character just typed.
 * One transformation is remembered for each TextFieldState. A launched effect watches the text,
 * and when exactly one character is appended at the end, it sets revealIndex to that position for
 * 1.5 seconds. When revealing is turned off, the function returns null.
 */
@file:JvmName("PasswordOutputTransformationKt")
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun rememberPasswordOutputTransformation(
    state: TextFieldState,
    revealLastTypedChar: Boolean
): PasswordOutputTransformation? {

    val transformation = remember(state) { PasswordOutputTransformation() }

    // The effect restarts when the flag changes, and it first resets revealIndex so that no
    // earlier reveal stays on screen.
    LaunchedEffect(transformation, revealLastTypedChar) {
        transformation.revealIndex.intValue = -1
        if (!revealLastTypedChar) return@LaunchedEffect

        // Seeding oldText with the current text means the flow's first emission, which is the same
        // text, does not count as typing.
        var oldText = state.text.toString()
        // collectLatest cancels a running delay when new text arrives, so the next keystroke moves
        // the reveal at once. For example, "abc" to "abcd" passes the check and shows index 3; a
        // paste or a deletion does not.
        snapshotFlow { state.text.toString() }
            .collectLatest { newText ->
                val wasTypedAtEnd = newText.length == oldText.length + 1 &&
                        newText.startsWith(oldText)
                oldText = newText

                if (wasTypedAtEnd) {
                    // Expose last character for a short time; N = newText.length - 1
                    transformation.revealIndex.intValue = newText.length - 1
                    // Keep it visible briefly
                    delay(1500)
                }
                // Re-mask all after any change (including deletions) or after timeout
                transformation.revealIndex.intValue = -1
            }
    }

    return if (revealLastTypedChar) transformation else null
}

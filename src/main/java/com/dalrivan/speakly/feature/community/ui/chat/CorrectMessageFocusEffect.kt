/*
 * Coroutine body that requests focus once it is launched. The requester must already be attached
 * to a composed node when this runs.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** Requests focus for the correction input. */
internal class CorrectMessageScreenCorrectMessageScreenClosure4x2x2x1(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}

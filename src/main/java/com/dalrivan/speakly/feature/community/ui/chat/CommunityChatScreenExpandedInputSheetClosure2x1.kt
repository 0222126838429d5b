/*
 * Suspending action that moves input focus to the held FocusRequester when run.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenExpandedInputSheetClosure2x1(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requestFocus throws if the requester is not yet attached to a focus target, so this must
        // run after the target is composed.
        focusRequester.requestFocus()
    }
}

/*
 * Suspend effect that requests focus for the message field only when the send button state is
 * Enabled; the state is fixed when this object is built, so a new state needs a new instance.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.ui.focus.FocusRequester
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import kotlinx.coroutines.CoroutineScope

internal class MyAiTutorScreenMessageInputTextFieldClosure1x1(
    private val sendButtonState: MyAiTutorViewModel.SendButtonState,
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sendButtonState is MyAiTutorViewModel.SendButtonState.Enabled) {
            focusRequester.requestFocus()
        }
    }
}

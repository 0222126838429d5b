/*
 * Suspend function object launched by InAppMessage's close handler; it shares that composable's
 * two MutableState flags, so its writes drive the bar's fade-out.
 */
package com.dalrivan.speakly.core.speaklyui.shared.inappmessages

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the message, waits for the exit animation, then reports the close.
internal class InAppMessagesInAppMessageHandleManualCloseClosure1x1x1(
    private val data: InAppMessageData,
    private val isShowIn: MutableState<Boolean>,
    private val isShowOut: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        isShowIn.value = true
        isShowOut.value = false
        // Matches the 175 ms fadeOut, so the close is reported after the bar vanishes.
        delay(175L)
        data.onCloseClick()
    }
}

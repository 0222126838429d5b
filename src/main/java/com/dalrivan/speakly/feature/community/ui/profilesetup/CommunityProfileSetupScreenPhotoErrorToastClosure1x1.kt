/*
 * Suspending block for a toast's timed lifecycle: show, stay 4 seconds, hide, then call onClose
 * once the 175 ms hide delay passes.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityProfileSetupScreenPhotoErrorToastClosure1x1(
    private val onClose: () -> Unit,
    private val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
        // Cancellation during this wait leaves visible true and skips onClose.
        delay(4000)
        visible.value = false
        // Let the hide animation finish before closing
        delay(175)
        onClose()
    }
}

/*
 * Suspending block that hides the toast immediately, waits 175 ms as the timed path does, then
 * calls onClose; cancelling during the wait skips onClose.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityProfileSetupScreenPhotoErrorToastHandleCloseClosure1x1x1(
    private val onClose: () -> Unit,
    private val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = false
        // Let the hide animation finish before closing
        delay(175)
        onClose()
    }
}

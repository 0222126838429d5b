package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.speaklymodel.isGuest
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that hides the soft nudge; it emits Hidden for any non-guest, and for a null user,
 * and does nothing for guests.
 */
internal class ClassroomViewModelHidePremiumSoftNudgeIfRegisteredClosure(
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.userRepository.fetchMotivation()
        // Only guests keep seeing the nudge; a missing user hides it as well.
        if (user != null && user.isGuest()) return
        viewModel.softNudgeVisibilityState.emit(VisibilityState.Hidden)
    }
}

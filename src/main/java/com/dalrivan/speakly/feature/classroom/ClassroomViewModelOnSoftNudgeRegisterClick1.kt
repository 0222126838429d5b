/*
 * Clears hasShownRatePrompt and hides the soft nudge before navigating to guest sign-up, emitting
 * no trial reminder.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.VisibilityState

internal suspend fun ClassroomViewModel.onSoftNudgeRegisterClick() {
    hasShownRatePrompt = false
    _softNudgeVisibilityState.emit(VisibilityState.Hidden)
    navigator.navigateToGuestSignUp()
}

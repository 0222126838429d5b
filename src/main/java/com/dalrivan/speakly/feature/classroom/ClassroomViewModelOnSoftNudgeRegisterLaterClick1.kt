/*
 * Hides the soft nudge, emitting a trial reminder only when hasShownRatePrompt was set.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.VisibilityState

internal suspend fun ClassroomViewModel.onSoftNudgeRegisterLaterClick() {
    // Read before the reset below clears it.
    val shouldTriggerTrialReminder = hasShownRatePrompt
    hasShownRatePrompt = false
    _softNudgeVisibilityState.emit(VisibilityState.Hidden)
    if (shouldTriggerTrialReminder) {
        trialReminderChannel.emit(Unit)
    }
}

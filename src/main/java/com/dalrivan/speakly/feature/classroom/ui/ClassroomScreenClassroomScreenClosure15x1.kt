package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure15x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {

    override fun invoke() {
        // Does nothing when no trial reminder is present; day 3 sends
        // "DAY3_TRIAL_REMINDER_LEAVE" and the reminder is not shown again.
        viewModel.onTrialReminderLeave()
    }
}

/*
 * Forwards the event that the trial reminder was shown to the view model.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure13x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onTrialReminderShown()
    }
}

/*
 * Forwards the user's "got it" acknowledgement of the trial reminder to the view model.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure14x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onTrialReminderGotIt()
    }
}

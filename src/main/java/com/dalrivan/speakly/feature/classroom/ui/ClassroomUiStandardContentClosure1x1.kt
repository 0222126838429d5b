/*
 * Receives a scroll depth and logs it as a home-scroll action on the classroom screen through the
 * view model's session-aware tracker.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomUiStandardContentClosure1x1(
    private val viewModel: ClassroomViewModel,
) : (Int) -> Unit {

    override fun invoke(scrollDepth: Int) {
        // The depth is sent as one scroll_depth pair spread into the tracker's vararg properties.
        viewModel.screenViewTracker.trackWithSession(
            view = ScreenView.Classroom,
            action = ScreenAction.HOME_SCROLL,
            properties = *arrayOf("scroll_depth" to scrollDepth),
        )
    }
}

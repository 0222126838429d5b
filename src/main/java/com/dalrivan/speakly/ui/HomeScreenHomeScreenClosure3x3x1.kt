/*
 * Callback that logs a Classroom screen event with the HOME_TAB action through the view model's
 * tracker, attaching the received name under the element_name key.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal class HomeScreenHomeScreenClosure3x3x1(
    val viewModel: HomeViewModel,
) : (String) -> Unit {
    override fun invoke(elementName: String) {
        viewModel.screenViewTracker.trackWithSession(
            view = ScreenView.Classroom,
            action = ScreenAction.HOME_TAB,
            "element_name" to elementName,
        )
    }
}

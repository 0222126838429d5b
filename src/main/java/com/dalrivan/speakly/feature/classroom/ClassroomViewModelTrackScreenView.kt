/*
 * Logs a classroom screen view and reports whether the home screen had not yet been loaded in this
 * app session.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal suspend fun ClassroomViewModel.trackScreenView() {
    // The flag is read before marking, so the call that finds home unloaded reports true and later
    // calls report false.
    val isFirstHomeLoad = !appSessionFeature.isHomeLoadedOnce()
    if (isFirstHomeLoad) {
        appSessionFeature.markHomeLoaded()
    }
    screenViewTracker.trackWithSession(
        ScreenView.Classroom,
        ScreenAction.VIEW,
        "is_first_home_load" to isFirstHomeLoad
    )
}

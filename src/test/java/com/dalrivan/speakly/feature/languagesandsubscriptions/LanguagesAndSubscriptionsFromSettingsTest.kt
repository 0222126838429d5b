/*
 * Opens the home screen and taps three labels in turn to reach "Languages and subscriptions", then
 * checks that the course, its base language and the plan are shown.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My results, Settings, "Languages and subscriptions": the learner's course and its plan. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class LanguagesAndSubscriptionsFromSettingsTest {
    @Test
    fun theSettingsOpenTheCourseAndItsPlan() = onHome { activity ->
        for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_languages)) {
            tap(activity.window.decorView, activity.getString(label))
        }
        assertTrue(showsUp("Spanish") && showsUp("Taught in English") && showsUp("Monthly plan"))
    }
}

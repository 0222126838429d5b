/*
 * Walks a signed-in user through the running app, from the main screen into the learning-focus
 * choice, and checks the back stack after each pick. Frames are paused, so screen changes advance
 * only as the main looper's clock moves. The activity is torn down in finally, even when an
 * assertion fails.
 */
package com.dalrivan.speakly.feature.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SettingsKey
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Study settings, from the start (Home's My results, its settings, study settings): in the
 * learning-focus choice a free learner keeps multiple choice, as in the study area, and typing leads to the paywall.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class StudySettingsScreenTest {
    @Test
    fun aFreeLearnerKeepsMultipleChoiceAndTypingOpensThePaywall() {
        // With the choreographer paused, Robolectric draws frames only when the main looper's
        // clock advances.
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            // setup takes the activity through create, start and resume.
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            val nav = controller.get().savedStateNavBackStack
            try {
                // The four labels are tapped in this order, each found under the activity's decor
                // view.
                for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_study, R.string.study_settings_learning_focus)) {
                    tap(root, app.getString(label))
                }
                tap(null, app.getString(R.string.learning_focus_multiple_choice))
                // Picking multiple choice does not navigate: the study settings screen stays on
                // top.
                assertEquals(SettingsKey.StudySettingsScreenKey, nav.backStack.last())
                tap(null, app.getString(R.string.learning_focus_typing))
                // The paywall can arrive after the tap returns, so wait for it; the assertion
                // prints the back stack on failure.
                idleUntil { nav.backStack.last() is PaywallKey }
                assertTrue(nav.backStack.toString(), nav.backStack.last() is PaywallKey)
            } finally {
                controller.pause().stop().destroy()
                // Lets work posted during teardown run before the next test starts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }
}

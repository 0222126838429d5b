package com.dalrivan.speakly.support

import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F6: My results, Settings, "Help and feedback" opens the support library's chat screen for the signed-in learner. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class HelpAndFeedbackFromSettingsTest {
    @Test
    fun helpAndFeedbackOpensTheSupportChat() = onHome { activity ->
        for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_help_and_feedback)) {
            tap(activity.window.decorView, activity.getString(label))
        }
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        // the activities started since the start, the chat among them (another may come first, in whatever order)
        val started = mutableListOf<String?>()
        idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className ?: it.action }
            SyneVikMainActivity::class.java.name in started
        }
        assertTrue(started.toString(), SyneVikMainActivity::class.java.name in started)
    }
}

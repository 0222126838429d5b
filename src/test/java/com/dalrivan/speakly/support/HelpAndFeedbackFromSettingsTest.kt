package com.dalrivan.speakly.support

import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.start.BackendRunner
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** F6: My results, Settings, "Help and feedback" opens the support library's chat screen for the signed-in learner. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class HelpAndFeedbackFromSettingsTest {
    @Test
    fun helpAndFeedbackOpensTheSupportChat() = onHome { activity ->
        // the activities started since the start, the chat among them (another may come first, in whatever order)
        val started = openHelpAndFeedback(activity).map { it.component?.className ?: it.action }
        assertTrue(started.toString(), SyneVikMainActivity::class.java.name in started)
    }
}

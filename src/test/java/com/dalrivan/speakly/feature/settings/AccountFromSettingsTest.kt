/*
 * Signs in to Home, then taps through My results, Settings and Account in that order, checks that
 * the account shows the learner's e-mail, and taps Log out to reach the landing text.
 */
package com.dalrivan.speakly.feature.settings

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

/** My results, Settings, Account shows the learner's e-mail; "Log out" signs out to the landing. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class AccountFromSettingsTest {
    /**
     * onHome is called without an e-mail, so this test runs as the default learner whose address
     * is checked below.
     */
    @Test
    fun theAccountShowsTheEmailAndLogOutLeadsToTheLanding() = onHome { activity ->
        for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_account)) {
            // Each tap depends on the one before it, because each label only appears on the screen
            // the previous tap opened.
            tap(activity.window.decorView, activity.getString(label))
        }
        assertTrue(showsUp("demo@speakly.test"))
        tap(activity.window.decorView, "Log out")
        assertTrue(showsUp("Learn to speak a new language"))
    }
}

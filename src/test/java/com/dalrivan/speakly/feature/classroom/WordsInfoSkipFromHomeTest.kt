/*
 * Signs up an own learner and starts on home, waits for the VOCABULARIES count, taps it, taps Skip
 * in whichever window shows it, then checks that no Skip text is left on screen.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.aitutorchat.shownTexts
import com.dalrivan.speakly.feature.aitutorchat.tapOnAnyWindow
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The classroom header's vocabulary count opens the words-info sheet; its Skip closes the sheet. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class WordsInfoSkipFromHomeTest {
    @Test
    fun theWordsInfoSheetsSkipClosesIt() = onHome(signUpOwnLearner()) {
        idleUntil { "VOCABULARIES" in shownTexts() }
        click { "VOCABULARIES" in it }
        tapOnAnyWindow("Skip")
        // The sheet goes away asynchronously, so the test waits for Skip to disappear; if it never
        // does, the assertion's message lists every text still shown.
        idleUntil { "Skip" !in shownTexts() }
        assertFalse(shownTexts().toString(), "Skip" in shownTexts())
    }
}

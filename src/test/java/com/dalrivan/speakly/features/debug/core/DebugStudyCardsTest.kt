package com.dalrivan.speakly.features.debug.core

import android.app.Application
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.features.debug.view.DebugMenuFragment
import com.dalrivan.speakly.features.debug.view.DebugStudyCardsFragment
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.NewWordCard
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The debug menu's study-cards screen from its host: the old debug action (ToDebug), started on the host the manifest
 * names for it (FeatureActivity), has its router start the debug controller, which for a signed-in learner opens the screen from the menu's "Study cards" row, and the screen puts
 * the last card picked (a new word card) up with the debug study text's words.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class DebugStudyCardsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theStudyCardsRowOpensTheScreenWithACard() {
        BackendRunner.dropCrashGuardLoop()
        signInDemoLearner(app, backend)
        // the card the screen last showed, as it stores it on every pick
        Prefs.put("PREF_LATEST_CARD_TYPE", NewWordCard::class.java.simpleName)
        val start = host.start(ToDebug.buildIntent())
        val activity = start.get()
        idle()
        val controller = activity.controller as DebugFeatureController

        val menu = activity.supportFragmentManager.fragments.filterIsInstance<DebugMenuFragment>().single()
        assertEquals("Study cards", menu.binding.studyCards.text.toString())
        menu.binding.studyCards.performClick()
        // the screen's card comes with its options menu, which the toolbar's action bar builds on a frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<DebugStudyCardsFragment>().single()
        assertTrue(screen.isVisible)
        assertTrue(menu.isHidden)
        val card = screen.binding.frameLayout1.getChildAt(0) as NewWordCard
        assertEquals(1, screen.binding.frameLayout1.childCount)
        assertTrue(card.isShown)
        assertEquals("new word translation", card.findViewById<TextView>(R.id.I1).text.toString())

        controller.finish()
        start.destroy()
        idle()
    }
}

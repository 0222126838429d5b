/*
 * Signs the demo learner in, starts a host activity with the ToGrammar intent and runs
 * GrammarFeatureController in Default mode on its content view. The test checks that the first
 * activity started carries the ToPurchasePopup action. It then polls until the topics list fills,
 * checks the first of its two rows and taps it. It ends by reading the opened page's title.
 */
package com.dalrivan.speakly.features.grammar.core

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.grammar.view.GrammarTopicsListFragment
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old grammar screen from its host: the grammar controller, started in a plain activity as its router
 * would, shows the signed-in user's topics from the backend replacement (a free user is offered the
 * purchase popup on top), and a tapped topic opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class GrammarFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    /**
     * Runs before each test, so the learner is signed in before any host activity starts.
     */
    @Before
    fun setUp() {
        signInDemoLearner(app, backend)
    }

    @Test
    fun theTopicsShowAndATopicOpens() {
        val start = startHostActivity(ToGrammar.buildIntent())
        val activity = start.get()
        val controller = GrammarFeatureController(GrammarFeatureController.Mode.Default, activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()
        // Checks the first activity the controller started after the main looper ran.
        assertEquals(ToPurchasePopup.action, shadowOf(activity).nextStartedActivity.action)

        val list = activity.supportFragmentManager.fragments.filterIsInstance<GrammarTopicsListFragment>().single()
        val rv = list.binding.recyclerView
        // Up to 100 rounds: each round sleeps 50 ms while the list is still empty and then runs
        // the main looper. That allows about 5 s of real time for the backend's topics to arrive.
        repeat(100) {
            if ((rv.adapter?.itemCount ?: 0) == 0) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, rv.adapter!!.itemCount)
        // Zero means an UNSPECIFIED spec for both sides; the layout call that follows creates the
        // child rows that getChildAt reads.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        assertEquals("Ser and estar", rv.getChildAt(0).findViewById<TextView>(R.id.i).text.toString())
        rv.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same title on the topic page shows that the tap opened the first row's topic.
        assertEquals("Ser and estar", activity.findViewById<TextView>(R.id.grammarTopicTitle).text.toString())

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

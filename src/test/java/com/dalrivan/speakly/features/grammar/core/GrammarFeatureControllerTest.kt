package com.dalrivan.speakly.features.grammar.core

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.grammar.view.GrammarTopicsListFragment
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * I6 grammar from its host: the grammar controller, started in a plain activity as its router
 * would, shows the signed-in user's topics from the backend replacement (a free user is offered the
 * purchase popup on top), and a tapped topic opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class GrammarFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private var baseUrl: String? = null

    @Before
    fun setUp() {
        baseUrl = System.getProperty(BASE_URL)
        System.setProperty(BASE_URL, backend.startServer())
        signInDemoLearner(app, backend)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        val previous = baseUrl
        if (previous == null) System.clearProperty(BASE_URL) else System.setProperty(BASE_URL, previous)
    }

    @Test
    fun theTopicsShowAndATopicOpens() {
        val start = Robolectric.buildActivity(AppCompatActivity::class.java, ToGrammar.buildIntent())
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
        val controller = GrammarFeatureController(GrammarFeatureController.Mode.Default, activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ToPurchasePopup.action, shadowOf(activity).nextStartedActivity.action)

        val list = activity.supportFragmentManager.fragments.filterIsInstance<GrammarTopicsListFragment>().single()
        val rv = list.binding.recyclerView
        repeat(100) {
            if ((rv.adapter?.itemCount ?: 0) == 0) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, rv.adapter!!.itemCount)
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        assertEquals("Ser and estar", rv.getChildAt(0).findViewById<TextView>(R.id.i).text.toString())
        rv.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ser and estar", activity.findViewById<TextView>(R.id.grammarTopicTitle).text.toString())

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}

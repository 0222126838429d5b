package com.dalrivan.speakly.features.results.core

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.results.view.ResultsFragment
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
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
 * I6 results from its host: the results controller, started in a plain activity as its router
 * would, shows the signed-in user's statistics from the backend replacement with the week's points;
 * the arrow opens the word stats info and the close button leads on to the settings action.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsFeatureControllerTest {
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
    fun theStatisticsShowAndLeadOn() {
        val start = Robolectric.buildActivity(AppCompatActivity::class.java, ToMyResults.buildIntent())
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
        val controller = ResultsFeatureController(activity, android.R.id.content, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()

        val results = activity.supportFragmentManager.fragments.filterIsInstance<ResultsFragment>().single()
        val binding = results.binding
        repeat(100) {
            if (binding.scrollView.visibility != View.VISIBLE) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        assertEquals("Demo", binding.medalValue.text.toString())
        assertEquals(7, binding.sevenDaysPointsRv.adapter!!.itemCount)

        binding.arrowImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<WordStatsInfoFragment>().size)

        binding.starImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ToSettings.action, shadowOf(activity).nextStartedActivity.action)

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}

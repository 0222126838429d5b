/*
 * Opens the results screen through its feature controller in a Robolectric activity and follows it
 * from loading to its two exits. The controller is made ready after the activity starts, and the
 * screen is then found among the activity's fragments. The test polls until the statistics from
 * the backend replacement are visible before it clicks anything. The exits are checked by the
 * fragment that gets added and by the intent Robolectric records instead of starting it.
 */
package com.dalrivan.speakly.features.results.core

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.results.view.ResultsFragment
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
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
 * The old results screen from its host: the results controller, started in a plain activity as its router
 * would, shows the signed-in user's statistics from the backend replacement with the week's points;
 * the arrow opens the word stats info and the close button leads on to the settings action.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Before
    fun setUp() {
        signInDemoLearner(app, backend)
    }

    @Test
    fun theStatisticsShowAndLeadOn() {
        val start = startHostActivity(ToMyResults.buildIntent())
        val activity = start.get()
        // Both container arguments get the activity's content view.
        val controller = ResultsFeatureController(activity, android.R.id.content, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()

        val results = activity.supportFragmentManager.fragments.filterIsInstance<ResultsFragment>().single()
        val binding = results.binding
        // The statistics arrive off the main thread, so the test polls up to 100 rounds and sleeps
        // 50 ms while the scroll view is hidden, about five seconds in all. Each round idles the
        // looper so posted results reach the screen.
        repeat(100) {
            if (binding.scrollView.visibility != View.VISIBLE) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        assertEquals("Demo", binding.medalValue.text.toString())
        // One item for each day of the week's points.
        assertEquals(7, binding.sevenDaysPointsRv.adapter!!.itemCount)

        binding.arrowImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<WordStatsInfoFragment>().size)

        binding.starImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is the intent Robolectric recorded, so no settings screen really
        // opens.
        assertEquals(ToSettings.action, shadowOf(activity).nextStartedActivity.action)

        // The controller is finished before the activity is destroyed, and the last idle runs the
        // tasks the teardown queued.
        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

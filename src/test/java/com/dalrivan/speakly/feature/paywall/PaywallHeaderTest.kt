package com.dalrivan.speakly.feature.paywall

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dalrivan.speakly.feature.paywall.ui.PaywallHeader
import com.dalrivan.speakly.feature.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall opened from the study area's tutor button or from micro-fix draws its header (the header knows ordinals 0 to 33 only). */
@RunWith(RobolectricTestRunner::class)
class PaywallHeaderTest {
    @Test
    fun theTutorButtonAndMicroFixSourcesDrawAHeader() {
        // Each source's title, without a subtitle.
        val titles = mapOf(
            PaywallOpenedFrom.StudyAreaAiTutor to "Practice with the AI tutor with Premium",
            PaywallOpenedFrom.MicroFix to "Learn without limits with Premium",
        )
        for ((from, title) in titles) {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { PaywallHeader(from) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(from.name, listOf(title), screenTexts(activity.window.decorView))
        }
    }
}

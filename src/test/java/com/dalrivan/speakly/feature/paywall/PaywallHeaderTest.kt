package com.dalrivan.speakly.feature.paywall

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dalrivan.speakly.feature.paywall.ui.PaywallHeader
import com.dalrivan.speakly.feature.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E1: the paywall opened from the study area's tutor button or from micro-fix draws its header (the header knows ordinals 0 to 33 only). */
@RunWith(RobolectricTestRunner::class)
class PaywallHeaderTest {
    @Test
    fun theTutorButtonAndMicroFixSourcesDrawAHeader() {
        for (from in listOf(PaywallOpenedFrom.StudyAreaAiTutor, PaywallOpenedFrom.MicroFix)) {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { PaywallHeader(from) }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(from.name, screenTexts(activity.window.decorView).isNotEmpty())
        }
    }
}

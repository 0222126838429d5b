package com.dalrivan.speakly.feature.paywall

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.paywall.ui.PaywallHeader
import com.dalrivan.speakly.feature.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B6/E1: the paywall that follows onboarding draws its header (the header knows ordinals 0 to 33 only). */
@RunWith(RobolectricTestRunner::class)
class PaywallHeaderTest {
    @Test
    fun theOnboardingPaywallShowsItsOwnTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PaywallHeader(PaywallOpenedFrom.Onboarding) }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), activity.getString(R.string.paywall_onboarding_title) in texts)
    }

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

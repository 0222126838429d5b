package com.dalrivan.speakly.feature.paywall

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.paywall.ui.PaywallHeader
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
        val texts = mutableListOf<SemanticsNode>().also { roots(activity.window.decorView, it) }.flatMap(::texts)
        assertTrue(texts.toString(), activity.getString(R.string.paywall_onboarding_title) in texts)
    }

    private fun roots(v: View, out: MutableList<SemanticsNode>) {
        if (v is ViewRootForTest) out += v.semanticsOwner.unmergedRootSemanticsNode
        if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i), out)
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
}

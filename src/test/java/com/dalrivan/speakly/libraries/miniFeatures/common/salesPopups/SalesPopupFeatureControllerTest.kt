package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibrariesWithNoUser
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.startHostActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E6 from its host: the activity is started with the sales popup's action and extras, and the sales popup's
 * controller (as its router builds it) shows the popup; for a user without a subscription the subtitle
 * leads on to the packages screen's action.
 */
@RunWith(RobolectricTestRunner::class)
class SalesPopupFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val oldLibraries = OldLibrariesWithNoUser()

    @Test
    fun theSubtitleOpensThePackages() {
        val intent = ToSalesPopup.createIntent(SalesPopupCase.SIGNED_UP_4_DAYS_AGO, "Classroom")
        val start = startHostActivity(intent)
        val activity = start.get()
        val controller = SalesPopupFeatureController(activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()

        val popup = activity.supportFragmentManager.fragments.filterIsInstance<SalesPopupFragment>().single()
        assertEquals(app.getString(R.string.admin_salesPopup_expiredFreeTrial_subtitleText), popup.binding.subtitleText.text.toString())
        popup.binding.subtitleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FromSalesPopupToSelectPackage.action, shadowOf(activity).nextStartedActivity.action)
        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

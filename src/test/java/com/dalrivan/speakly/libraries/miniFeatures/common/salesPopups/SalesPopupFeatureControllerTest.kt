package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldLibrariesWithNoUser
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old sales popup from its host: its action with its extras (ToSalesPopup), started on the host the
 * manifest names for it (FeatureActivity), has its router start the sales popup's controller, which
 * shows the popup; for a user without a subscription the subtitle
 * leads on to the packages screen's action.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class SalesPopupFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val oldLibraries = OldLibrariesWithNoUser()

    @get:Rule
    val host = OldFeatureHost()

    @Test
    fun theSubtitleOpensThePackages() {
        val intent = ToSalesPopup.createIntent(SalesPopupCase.SIGNED_UP_4_DAYS_AGO, "Classroom")
        BackendRunner.dropCrashGuardLoop()
        val start = host.start(intent)
        val activity = start.get()
        val controller = activity.controller as SalesPopupFeatureController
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

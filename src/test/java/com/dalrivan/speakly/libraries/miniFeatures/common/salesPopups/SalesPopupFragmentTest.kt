package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibrariesWithNoUser
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.di.salesPopupModule
import com.dalrivan.speakly.libraries.speaklyView.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old sales popup, built by its creator with the day's case and shown as its controller
 * shows it, with its view model from the controller's Koin module. A user without a subscription
 * (here: none signed in, which counts as an expired trial) is offered the subscriptions, and the
 * subtitle sends the controller to the packages.
 */
@RunWith(RobolectricTestRunner::class)
class SalesPopupFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val oldLibraries = OldLibrariesWithNoUser()

    @Test
    fun aUserWithoutSubscriptionIsSentToThePackages() {
        val controller = SalesPopupFeatureControllerViewModel()
        loadKoinModules(salesPopupModule(controller))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SalesPopupFragment.creator(SalesPopupCase.SIGNED_UP_4_DAYS_AGO)() as SalesPopupFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding
        assertEquals(app.getString(R.string.admin_salesPopup_signedUp4DaysAgo_footer), binding.footerText.text.toString())
        assertEquals(app.getString(R.string.admin_salesPopup_perpetualSubscriptions_buttonText), binding.buttonText.text.toString())
        assertEquals(app.getString(R.string.admin_salesPopup_expiredFreeTrial_subtitleText), binding.subtitleText.text.toString())

        binding.subtitleText.performClick()
        assertEquals(SalesPopupFeatureControllerViewModel.Event.GoToPackages, controller.liveData.value?.value)
    }
}

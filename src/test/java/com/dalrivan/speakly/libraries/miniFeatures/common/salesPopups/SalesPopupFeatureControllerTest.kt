package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyView.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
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

    @Before
    fun setUp() {
        OldLibraries.init(app)
        GlobalContext.get().get<UserLocalDataSource>().clear()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSubtitleOpensThePackages() {
        val intent = ToSalesPopup.createIntent(SalesPopupCase.SIGNED_UP_4_DAYS_AGO, "Classroom")
        val start = Robolectric.buildActivity(AppCompatActivity::class.java, intent)
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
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

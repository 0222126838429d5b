package com.dalrivan.speakly.features.debug.core

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.features.debug.view.DebugFeatureFlagsFragment
import com.dalrivan.speakly.features.debug.view.DebugMenuFragment
import com.dalrivan.speakly.features.debug.view.DebugPopupsFragment
import com.dalrivan.speakly.features.debug.viewModel.Popup
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.features.debug.view.DebugStudyTextFragment
import com.dalrivan.speakly.features.debug.view.R
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.R as SR
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.startHostActivity
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend

/**
 * The debug menu from its host: the debug controller, started in a plain activity as its router (ToDebug) builds
 * it, shows the debug menu; "Feature flags" opens the flag list, which lists every flag with its
 * value, and picking a value in a row sets it (the row turns to the value's colour); back leads to
 * the menu; Study text opens its screen; Send logs hands the log file on; back leads out.
 */
@RunWith(RobolectricTestRunner::class)
class DebugFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    private fun color(id: Int) = ContextCompat.getColor(app, id)

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 800)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMenuOpensTheFlagsAndAFlagIsToggled() {
        // the study text opens on the signed-in learner's language
        signInDemoLearner(app, backend)
        val start = startHostActivity(ToDebug.buildIntent())
        val activity = start.get()
        val controller = DebugFeatureController(activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()

        val menu = activity.supportFragmentManager.fragments.filterIsInstance<DebugMenuFragment>().single()
        assertTrue(menu.isVisible)
        assertEquals("Feature flags", menu.binding.featureFlags.text.toString())
        menu.binding.featureFlags.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val flags = activity.supportFragmentManager.fragments.filterIsInstance<DebugFeatureFlagsFragment>().single()
        assertTrue(flags.isVisible)
        assertTrue(menu.isHidden)
        val list = flags.binding.list
        list.layOut()
        assertEquals(FeatureFlag.values().size, list.adapter!!.itemCount)

        val flag = FeatureFlag.MusicRecommendations
        val featureFlags = GlobalContext.get().get<FeatureFlags>()
        assertEquals(FeatureFlagValue.Off, featureFlags.getValue(flag))
        list.layOut()
        val row = list.findViewHolderForAdapterPosition(flag.ordinal)!!.itemView
        assertEquals(flag.key, row.findViewById<android.widget.TextView>(R.id.flagKey).text.toString())
        val spinner = row.findViewById<AppCompatSpinner>(R.id.flagValueSpinner)
        assertEquals(FeatureFlagValue.Off.value, spinner.selectedItem)
        assertEquals(color(SR.color.flagOff), (row.background as ColorDrawable).color)
        spinner.setSelection(FeatureFlagValue.On.ordinal)
        list.layOut()
        assertEquals(FeatureFlagValue.On.value, spinner.selectedItem)
        assertEquals(color(SR.color.flagOn), (row.background as ColorDrawable).color)

        // back closes the flags onto the menu; back on the menu leaves the feature
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menu.isVisible)
        // Study text opens its screen, whose toolbar menu holds the cheat-mode switch
        menu.binding.studyText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<DebugStudyTextFragment>().single().isVisible)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Send logs hands the log file to a mail app through the app's FileProvider
        menu.binding.sendLogsButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.dalrivan.speakly.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FromDebugBack.action, shadowOf(activity).nextStartedActivity.action)

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePopupsListOpensThePurchasePopupAndThePremiumBlocker() {
        signInDemoLearner(app, backend)
        val start = startHostActivity(ToDebug.buildIntent())
        val activity = start.get()
        val controller = DebugFeatureController(activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<DebugMenuFragment>().single()
        menu.binding.popups.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<DebugPopupsFragment>().single().binding.list
        list.layOut()

        // the purchase popup's row opens it through the debug feature's own action
        list.findViewHolderForAdapterPosition(Popup.PurchasePopup.ordinal)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FromDebugToPurchasePopup.action, shadowOf(activity).nextStartedActivity?.action)
        // the premium blocker's row opens the purchase popup as the grammar screen's blocker does
        list.findViewHolderForAdapterPosition(Popup.PremiumBlocker.ordinal)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val blocker = shadowOf(activity).nextStartedActivity
        assertEquals(ToPurchasePopup.action, blocker?.action)
        assertEquals(PurchasePopupOpenedFrom.Grammar, blocker!!.getSerializableExtra("DATA_OPENED_FROM"))

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

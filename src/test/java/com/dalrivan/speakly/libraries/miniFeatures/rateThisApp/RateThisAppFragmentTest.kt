/*
 * Starts the old libraries, resets RateThisApp and registers FeatureActions that count onEnter
 * calls. It then adds RateThisAppFragment to a bare activity and takes the dialog it opens from
 * ShadowDialog. After checking the dialog's title and negative-button text, the test clicks that
 * button. OnDailyGoalShowCondition must then be at Second, the dialog must be hidden, and onEnter
 * must have run exactly once.
 */
package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The rate-this-app popup (one of the classroom's study popups) asks for a rating in its alert
 * dialog; "Not now" records the request, so the next stage waits, and closing hands back to the
 * feature's actions.
 */
@RunWith(RobolectricTestRunner::class)
class RateThisAppFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun notNowRecordsTheRequestAndHandsBack() {
        var entered = 0
        OldLibraries.init(app)
        // The reset comes before the fragment exists, so the final Second stage is reached from
        // the state reset leaves, not from whatever an earlier test stored.
        RateThisApp.reset()
        loadKoinModules(rateThisAppModule(object : FeatureActions { override fun onEnter() { entered++ } }))
        // buildActivity only creates the controller, so the theme can still be set on the bare
        // activity before setup() runs onCreate and inflates anything.
        val start = Robolectric.buildActivity(FragmentActivity::class.java)
        // the alert dialog is appcompat's, as in the old screens' AppCompat theme
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        start.setup()
        start.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RateThisAppFragment.getCreator()()).commitNow()
        // One second of looper time lets the fragment open its dialog, including any step it posts
        // with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // getLatestDialog returns the most recently shown dialog, which is the fragment's because
        // nothing else opens one here.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.rate_app_dialog_title), dialog.findViewById<TextView>(R.id.textView3).text.toString())
        val notNow = dialog.findViewById<TextView>(R.id.textView1)
        // The button shows the negative string upper-cased, so the resource string is upper-cased
        // before comparing.
        assertEquals(app.getString(R.string.rate_app_dialog_negative).uppercase(), notNow.text.toString())
        notNow.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(OnDailyGoalShowCondition.Second, OnDailyGoalShowCondition.getCurrent())
        assertFalse(dialog.isShowing)
        // entered counts calls to onEnter, and exactly one is expected after the click.
        assertEquals(1, entered)
        // Taking the controller through pause, stop and destroy in order releases the fragment and
        // its dialog; the following idle runs whatever that teardown posts.
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

/*
 * Plays the old settings inside the real feature host, provided by the OldFeatureHost rule, with
 * the app class and the in-process backend. Each test signs in the demo learner, starts the
 * settings intent and walks the screens by taps. The shown screen is found as the last fragment of
 * its class in the fragment manager. Between taps, idle() gives other threads time to answer and
 * lets the main looper run what they post. Each test ends by finishing the host's controller and
 * taking the activity down through its lifecycle.
 */
package com.dalrivan.speakly.features.settings.view

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.features.settings.core.FromSettingsOnLogout
import com.dalrivan.speakly.features.settings.core.SettingsStartFrom
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenu
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The old settings' account deletion, played from its host (the old settings action on FeatureActivity)
 * to its end: Account, "Delete account", the leaving screen's button, the reasons screen's button and the
 * confirmation's delete (the reasons screen scrolls its button onto a short screen); the feedback says the account is deleted and the learner is logged out.
 * On the account screen a wrong current password is told as such.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class OldSettingsDeleteAccountTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance gets its own backend, as JUnit builds one instance per test method.
     */
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    /**
     * The rule supplies host.start, which launches the feature activity for the given intent.
     */
    @get:Rule
    val host = OldFeatureHost()

    /**
     * Ten rounds of a 20 ms real sleep plus 100 ms of looper time come to about 200 ms wall-clock
     * and 1 s of simulated main-thread time. The sleeps let work on other threads finish and post
     * back, which looper time alone does not wait for.
     */
    private fun idle() = repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun theAccountIsDeletedAndTheFeedbackShows() {
        BackendRunner.dropCrashGuardLoop()
        signInDemoLearner(app, backend)
        val start = host.start(ToSettings.createIntent("MainMenu", SettingsStartFrom.RootMenu))
        val activity = start.get()
        idle()
        // Screens left behind stay in the fragment manager, so the last match is the newest.
        // last() throws if no fragment of that class exists.
        fun <T> shown(c: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(c).last()
        val list = shown(SettingsMenuFragment::class.java).binding.firstRecyclerView
        // Without a layout the list binds no rows, and the view holder lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(SettingsMenu.Account.ordinal)!!.itemView.performClick()
        idle()
        // On the account screen, this tap is what leads to the leaving screen read below.
        shown(AccountFragment::class.java).binding.nameLabel.performClick()
        idle()
        val leaving = shown(DeleteMyAccountFragment::class.java).binding.titleText
        assertEquals("Delete my account", leaving.text.toString())
        leaving.performClick()
        idle()
        val reasons = shown(DecidedToLeaveFragment::class.java).binding
        assertEquals("Technical errors", reasons.technicalErrorsLabel.text.toString())
        // A reason is chosen before the button is pressed.
        reasons.technicalErrorsLabel.performClick()
        // the screen laid out at its size: the button, below the reasons, scrolls wholly onto it
        val size = app.resources.displayMetrics
        activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
        activity.window.decorView.layout(0, 0, size.widthPixels, size.heightPixels)
        // With immediate set to true, the ancestors scroll the button's whole rectangle into view
        // without animation.
        reasons.titleText.requestRectangleOnScreen(Rect(0, 0, reasons.titleText.width, reasons.titleText.height), true)
        val shown = Rect()
        // getGlobalVisibleRect returns false when nothing is visible, and the height check fails
        // if any part is clipped.
        assertTrue(reasons.titleText.getGlobalVisibleRect(shown) && shown.height() == reasons.titleText.height)
        reasons.titleText.performClick()
        // The dialog's button is found by resource name at run time in the app's package. If no
        // dialog was shown, getLatestDialog returns null and this throws.
        val confirm = ShadowDialog.getLatestDialog().findViewById<TextView>(app.resources.getIdentifier("confirm_delete", "id", app.packageName))
        confirm.performClick()
        idle()

        val feedback = shown(DeletedAccountFeedbackFragment::class.java)
        assertTrue(feedback.isVisible)
        assertEquals("Your account has been deleted.", feedback.binding.root.findViewById<TextView>(app.resources.getIdentifier("M0", "id", app.packageName)).text.toString())
        // The logout start is checked only after this further idle.
        idle()
        // The activity start recorded by Robolectric must carry FromSettingsOnLogout's action.
        assertEquals(FromSettingsOnLogout.action, shadowOf(activity).nextStartedActivity.action)
        // controller is nullable, and !! fails the test if the host made none.
        activity.controller!!.finish()
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWrongCurrentPasswordIsToldAsSuch() {
        BackendRunner.dropCrashGuardLoop()
        signInDemoLearner(app, backend)
        val start = host.start(ToSettings.createIntent("MainMenu", SettingsStartFrom.RootMenu))
        val activity = start.get()
        idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SettingsMenuFragment>().last().binding.firstRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(SettingsMenu.Account.ordinal)!!.itemView.performClick()
        idle()
        val account = activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().last().binding
        // The current password is deliberately wrong, and the new one is only there so that the
        // save is attempted.
        account.currentPassword.setText("not-my-password")
        account.newPassword.setText("a-new-password")
        account.save.performClick()
        idle()
        // The message comes from the backend's reply, so the idle above must let it arrive first.
        assertEquals("The password is wrong.", account.errorView.message.text.toString())
        activity.controller!!.finish()
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

}

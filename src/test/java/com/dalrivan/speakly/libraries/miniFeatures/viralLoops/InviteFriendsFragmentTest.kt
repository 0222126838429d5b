package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * I4 from its host: the activity is started with the invite-friends action and the viral-loops
 * controller (as its router builds it) shows the invite-friends screen, which for a signed-in user
 * loads the user's referrals from the backend into its invite slots and reward bar, and copies the
 * user's invite link.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private var baseUrl: String? = null

    @Before
    fun setUp() {
        baseUrl = System.getProperty(BASE_URL)
        System.setProperty(BASE_URL, backend.startServer())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        baseUrl.let { if (it == null) System.clearProperty(BASE_URL) else System.setProperty(BASE_URL, it) }
    }

    @Test
    fun showsTheReferralsAndCopiesTheInviteLink() {
        val users = signInDemoLearner(app, backend)
        val start = Robolectric.buildActivity(AppCompatActivity::class.java, ToInviteFriends.buildIntent())
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
        val controller = ViralLoopsFeatureController(ViralLoopsFeatureController.StartFrom.InviteFriends, activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<InviteFriendsFragment>().single()
        repeat(50) {
            if (screen.binding.optionsFlexbox.childCount == 0) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(5, screen.binding.optionsFlexbox.childCount)
        assertEquals(35, screen.binding.progressBar.max)

        screen.binding.dividerView.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(users.user!!.inviteFriendsUrl, clip.getItemAt(0).text.toString())
        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}

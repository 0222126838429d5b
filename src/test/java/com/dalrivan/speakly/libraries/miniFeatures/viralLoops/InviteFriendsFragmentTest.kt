package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Invite friends from its host: the old invite-friends action (ToInviteFriends), started on the host the manifest
 * names for it (FeatureActivity), has its router start the viral-loops controller, which shows the
 * invite-friends screen; for a signed-in user it loads the user's referrals from the backend into its
 * invite slots and reward bar, and copies the user's invite link.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class InviteFriendsFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    @Test
    fun showsTheReferralsAndCopiesTheInviteLink() {
        BackendRunner.dropCrashGuardLoop()
        val users = signInDemoLearner(app, backend)
        val start = host.start(ToInviteFriends.buildIntent())
        val activity = start.get()
        val controller = activity.controller as ViralLoopsFeatureController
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
}

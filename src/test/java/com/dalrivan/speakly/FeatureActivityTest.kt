package com.dalrivan.speakly

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.music.core.MusicFeatureController
import com.dalrivan.speakly.features.music.core.ToMusicPopup
import com.dalrivan.speakly.features.music.view.MusicPopupFragment
import com.dalrivan.speakly.features.onboarding.core.ToSplash
import com.dalrivan.speakly.features.onboarding.view.LandingFragment
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old launcher and feature hosts: an old action, as the old code fires it, started on
 * FeatureActivity goes back to the splash until the splash has loaded the app's data, and then
 * reaches its router and controller and shows its screen. The old launcher starts at the splash.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class FeatureActivityTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        app.setSplashCompleted(false)
    }

    @Test
    fun anOldActionOpensItsScreenOnceTheSplashHasRun() {
        BackendRunner.dropCrashGuardLoop()
        val song = MusicRecommendation(803, "The Samples", "Morning Train", "http://127.0.0.1/cover/803.png",
            "https://open.spotify.com/track/803", "spotify:track:803", true, 4)
        val early = Robolectric.buildActivity(FeatureActivity::class.java, ToMusicPopup.createIntent(song, "StudyArea")).setup()
        assertTrue(early.get().isFinishing)
        assertEquals(ToSplash.action, shadowOf(early.get()).nextStartedActivity.action)
        early.pause().stop().destroy()

        // what the splash's pending action does once it has loaded
        app.setSplashCompleted(true)
        val host = Robolectric.buildActivity(FeatureActivity::class.java, ToMusicPopup.createIntent(song, "StudyArea")).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(host.get().controller is MusicFeatureController)
        val popup = host.get().supportFragmentManager.fragments.filterIsInstance<MusicPopupFragment>().single()
        assertEquals("Morning Train", popup.binding.newSongBadge.titleText.text.toString())
        host.get().controller!!.finish()
        host.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSplashHandsASignedOutLearnerToTheLanding() {
        BackendRunner.dropCrashGuardLoop()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val splash = Robolectric.buildActivity(FeatureActivity::class.java, shadowOf(launcher.get()).nextStartedActivity).setup()
        // the splash loads the languages and levels, then its logo fades out before it hands over
        val landing = { splash.get().supportFragmentManager.fragments.filterIsInstance<LandingFragment>().singleOrNull() }
        repeat(200) {
            if (landing() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(25)
            }
        }
        assertTrue(landing()!!.isVisible)
        splash.pause().stop().destroy()
        launcher.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

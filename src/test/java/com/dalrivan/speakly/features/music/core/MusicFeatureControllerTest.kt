package com.dalrivan.speakly.features.music.core

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.features.music.view.MusicPopupFragment
import com.dalrivan.speakly.features.music.view.MusicRecommendationAdapter
import com.dalrivan.speakly.features.music.view.MusicRecommendationsFragment
import com.dalrivan.speakly.features.music.viewModel.SpotifyService
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The music popup from its host: the music controller, started as its router would with the popup action's
 * extras, shows the new song's popup (the first one with the pinned tip in place of the title), and
 * its first option leads on to listening to the song; started for the list, it lists the songs the
 * server has for the user's language.
 */
@RunWith(RobolectricTestRunner::class)
class MusicFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun thePopupShowsTheNewSongAndContinueGoesToListen() {
        OldLibraries.init(app)
        val song = MusicRecommendation(803, "The Samples", "Morning Train", "http://127.0.0.1/cover/803.png",
            "https://open.spotify.com/track/803", "spotify:track:803", true, 4)
        val start = startHostActivity(ToMusicPopup.createIntent(song, "StudyArea"))
        val activity = start.get()
        val controller = MusicFeatureController(MusicFeatureController.StartFrom.MusicPopup, activity, android.R.id.content)
        controller.onReady()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val popup = activity.supportFragmentManager.fragments.filterIsInstance<MusicPopupFragment>().single()
        assertEquals("Morning Train", popup.binding.newSongBadge.titleText.text.toString())
        assertEquals("The Samples", popup.binding.newSongBadge.artistText.text.toString())
        assertEquals(View.VISIBLE, popup.binding.pinnedTip.root.visibility)
        assertEquals(View.GONE, popup.binding.titleText.visibility)
        val options = popup.binding.continueOptions.findViewById<LinearLayout>(R.id.a0)
        assertEquals("Listen now", options.getChildAt(0).findViewById<TextView>(R.id.q3).text.toString())
        options.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FromMusicPopupToListenSong.action, shadowOf(activity).nextStartedActivity.action)

        controller.finish()
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theListShowsTheServersSongsForTheUsersLanguage() {
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            // Android hands the list its in-process player service when it binds it
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SpotifyService::class.java),
                Robolectric.setupService(SpotifyService::class.java).onBind(null))
            val start = startHostActivity(ToMusicRecommendations.buildIntent())
            val activity = start.get()
            val controller = MusicFeatureController(MusicFeatureController.StartFrom.MusicRecommendations, activity, android.R.id.content)
            controller.onReady()
            shadowOf(Looper.getMainLooper()).idle()

            val list = activity.supportFragmentManager.fragments.filterIsInstance<MusicRecommendationsFragment>().single()
            val rv = list.binding.recyclerView
            repeat(100) {
                // the rows come with the songs, the unlock count with the study progress, loaded apart
                if ((rv.adapter?.itemCount ?: 0) < 3 || (rv.adapter as MusicRecommendationAdapter).studyProgress == null) Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            rv.measure(0, 0)
            rv.layout(0, 0, 1080, 1920)
            // the demo learner (Spanish, no words learned yet) has two locked songs; the first unlocks at 4 words
            assertEquals("0 of 2 songs unlocked", rv.getChildAt(0).findViewById<TextView>(R.id.x).text.toString())
            assertEquals("4 more words to unlock", rv.getChildAt(1).findViewById<TextView>(R.id.u).text.toString())

            controller.finish()
            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aSongsPointShowsAsAPointAndAFailureAsAnError() {
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            signInDemoLearner(app, backend)
            // four words learned: the first Spanish song (801, at 4 words) is open, the second (802, at 10) locked
            synchronized(backend.state) { backend.state.userByEmail("demo@speakly.test")!!.progressIn(2).placementOffset = 4 }
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SpotifyService::class.java),
                Robolectric.setupService(SpotifyService::class.java).onBind(null))
            val start = startHostActivity(ToMusicRecommendations.buildIntent())
            val activity = start.get()
            val controller = MusicFeatureController(MusicFeatureController.StartFrom.MusicRecommendations, activity, android.R.id.content)
            controller.onReady()
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.supportFragmentManager.fragments.filterIsInstance<MusicRecommendationsFragment>().single()
            val root = activity.window.decorView
            fun idleUntil(done: () -> Boolean) = repeat(100) {
                if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            }

            // the open song's first play earns its point, short of the day's goal of 5: the point shows, no error
            list.viewModel.processMusic(801)
            idleUntil { viewTexts(root).any { it.startsWith("+1") } }
            assertTrue(viewTexts(root).toString(), "+1 point" in viewTexts(root))
            assertNull(ShadowToast.getTextOfLatestToast())
            // the server refuses the locked song: the learner is told of the error (it had shown a point)
            list.viewModel.processMusic(802)
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(com.dalrivan.speakly.libraries.speaklyView.R.string.w0), ShadowToast.getTextOfLatestToast())

            controller.finish()
            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

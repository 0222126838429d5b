package com.dalrivan.speakly.feature.community

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.Profile
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** G3 from the start: a learner whose community profile is not yet activated taps the Community tab and gets the profile setup. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class CommunityTabTest {
    @Test
    fun theCommunityTabOpensTheSetupOfAProfileNotYetActivated() {
        ShadowChoreographer.setPaused(true)
        val state = BackendRunner.start().state
        withSignedInUser {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            val profile = synchronized(state) {
                Profile(state.nextId(), state.userByEmail("demo@speakly.test")!!.id).also { state.community.profiles[it.id] = it }
            }
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            try {
                val tab = { semanticsNodes(root).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && app.getString(R.string.main_screen_community) in it.allTexts() } }
                idleUntil { tab() != null }
                tab()!!.config[SemanticsActions.OnClick].action!!()
                idleUntil { app.getString(R.string.community_setup_native_title) in screenTexts(root) }
                val texts = screenTexts(root)
                assertTrue("shown: $texts", app.getString(R.string.community_setup_native_title) in texts)
                assertTrue("shown: $texts", app.getString(R.string.community_continue_btn_title) in texts)
            } finally {
                synchronized(state) { state.community.profiles.remove(profile.id) }
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }
}

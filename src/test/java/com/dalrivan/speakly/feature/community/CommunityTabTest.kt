package com.dalrivan.speakly.feature.community

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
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
        withSignedInUser {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            // The learner began a community profile (a name only) and has not activated it.
            community("POST", """{"name":"Demo"}""")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            try {
                val texts = openCommunityTab(root, app.getString(R.string.community_setup_native_title))
                assertTrue("shown: $texts", app.getString(R.string.community_setup_native_title) in texts)
                assertTrue("shown: $texts", app.getString(R.string.community_continue_btn_title) in texts)
            } finally {
                community("DELETE", null)
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /**
     * G7 from the start: a learner whose profile setup took an underage birthday taps the Community
     * tab and finds the community blocked, with no appeal (self-reported underage).
     */
    @Test
    fun theCommunityTabShowsTheBlockOfAnUnderageProfile() {
        ShadowChoreographer.setPaused(true)
        // a learner of their own, so that the block stays with them
        val email = "young${System.nanoTime()}@speakly.test"
        BackendRunner.dropCrashGuardLoop()
        send("users/signup/", "POST", """{"email":"$email","password1":"demo-password","password2":"demo-password","blang":1,"flang":2}""", null)
        withSignedInUser(email) {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            community("POST", """{"name":"Young","birthday":"${LocalDate.now().minusYears(10)}"}""")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            try {
                val texts = openCommunityTab(root, app.getString(R.string.community_banned_title_new))
                assertTrue("shown: $texts", app.getString(R.string.community_banned_title_new) in texts)
                assertTrue("shown: $texts", app.getString(R.string.community_banned_close_label) in texts)
                assertFalse("shown: $texts", app.getString(R.string.community_banned_appeal_label) in texts)
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /** Taps Home's Community tab and gives the texts shown once [title] is among them. */
    private fun openCommunityTab(root: View, title: String): List<String> {
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        val tab = { semanticsNodes(root).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && app.getString(R.string.main_screen_community) in it.allTexts() } }
        idleUntil { tab() != null }
        tab()!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { title in screenTexts(root) }
        return screenTexts(root)
    }

    /** Sends [method] to the backend's community/profile/ as the signed-in learner, with the token withSignedInUser stored. */
    private fun community(method: String, json: String?) {
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        send("community/profile/", method, json, EntryPointAccessors.fromApplication(app, UserRepositoryEntryPoint::class.java).getRemoteImportDataProvider().getToken()!!)
    }

    private fun send(path: String, method: String, json: String?, token: String?) = awaitIdlingMain {
        val request = Request.Builder().url(System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!! + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", it) }
        OkHttpClient().newCall(request.build()).execute().use { check(it.isSuccessful) { "$path $method: ${it.code}" } }
    }
}

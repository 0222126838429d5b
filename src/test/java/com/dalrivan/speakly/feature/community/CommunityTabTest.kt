package com.dalrivan.speakly.feature.community

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
                val tab = { semanticsNodes(root).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && app.getString(R.string.main_screen_community) in it.allTexts() } }
                idleUntil { tab() != null }
                tab()!!.config[SemanticsActions.OnClick].action!!()
                idleUntil { app.getString(R.string.community_setup_native_title) in screenTexts(root) }
                val texts = screenTexts(root)
                assertTrue("shown: $texts", app.getString(R.string.community_setup_native_title) in texts)
                assertTrue("shown: $texts", app.getString(R.string.community_continue_btn_title) in texts)
            } finally {
                community("DELETE", null)
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /** Sends [method] to the backend's community/profile/ as the demo learner. */
    private fun community(method: String, json: String?) = awaitIdlingMain {
        val baseUrl = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!
        val client = OkHttpClient()
        val signIn = """{"username":"demo@speakly.test","password":"demo-password"}""".toRequestBody("application/json".toMediaType())
        val answer = client.newCall(Request.Builder().url(baseUrl + "users/signin/").post(signIn).build()).execute().use { it.body!!.string() }
        val token = Regex(""""token"\s*:\s*"(\w+)"""").find(answer)!!.groupValues[1]
        val request = Request.Builder().url(baseUrl + "community/profile/").header("Authorization", "Token $token")
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { check(it.isSuccessful) { "community/profile/ $method: ${it.code}" } }
    }
}

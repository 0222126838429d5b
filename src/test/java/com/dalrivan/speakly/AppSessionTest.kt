package com.dalrivan.speakly

import android.os.Looper
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * H12 from the start: a learner on Home leaves the app for a minute and comes back (as Android does:
 * pause, stop, restart, resume); the screen events the app sent before and after carry the one
 * session, which the backend counts as the learner's sessions (My Results' "Sessions"; it stayed 0).
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class AppSessionTest {
    @Test
    fun aReturnFromTheBackgroundStaysInTheSessionTheBackendCounts() {
        val email = signUpOwnLearner()
        val backend = Class.forName("com.dalrivan.speakly.stubs.backend.SpeaklyBackend", true, ClassLoader.getSystemClassLoader()).getMethod("current").invoke(null)!!
        @Suppress("UNCHECKED_CAST")
        val events = { backend.javaClass.getMethod("screenEvents", String::class.java).invoke(backend, email) as List<String> }
        ShadowChoreographer.setPaused(true)
        withSignedInUser(email) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            try {
                assertTrue(showsUp(activity.getString(R.string.homepage_build_your_vocabulary)))
                idleUntil { events().any { "\"CLASSROOM\"" in it && "\"VIEW\"" in it } }
                controller.pause().stop()
                repeat(610) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                controller.restart().resume()
                tap(activity.window.decorView, activity.getString(R.string.main_screen_word_bank))
                idleUntil { events().any { "\"HOME_TAB\"" in it } }
                val sessions = events().mapNotNull { Regex(""""session_number":(\d+)""").find(it)?.groupValues?.get(1) }
                assertTrue("events: ${events()}", sessions.size >= 2 && sessions.toSet().size == 1)
                assertEquals(1, Regex(""""total_sessions":(\d+)""").find(statistics(email))!!.groupValues[1].toInt())
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /** The learner's statistics (journey/language-progress/statistics/), as My Results loads them. */
    private fun statistics(email: String): String {
        val baseUrl = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!
        val signIn = """{"username":"$email","password":"demo-password"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(baseUrl + "users/signin/").post(signIn).build()).execute().use { it.body!!.string() }
        val token = Regex(""""token"\s*:\s*"(\w+)"""").find(answer)!!.groupValues[1]
        return OkHttpClient().newCall(Request.Builder().url(baseUrl + "journey/language-progress/statistics/").header("Authorization", "Token $token").build())
            .execute().use { it.body!!.string() }
    }
}

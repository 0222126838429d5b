package com.dalrivan.speakly

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.leaveForAMinuteAndComeBack
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Session metrics from the start: a learner on Home leaves the app for a minute and comes back (as Android does:
 * pause, stop, restart, resume); the screen events the app sends before and after carry one session,
 * which the backend counts as the learner's sessions (My Results' "Sessions"; it stayed 0).
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class AppSessionTest {
    @Test
    fun aReturnFromTheBackgroundStaysInTheSessionTheBackendCounts() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser(signUpOwnLearner()) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            try {
                // the classroom's view on Home carries the session's number
                assertTrue(showsUp(activity.getString(R.string.homepage_build_your_vocabulary)))
                idleUntil { sessions() > 0 }
                controller.leaveForAMinuteAndComeBack()
                // so does the tab tapped after the return: still the one session
                tap(activity.window.decorView, activity.getString(R.string.main_screen_word_bank))
                repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                assertEquals(1, sessions())
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /** The signed-in learner's sessions in the statistics (journey/language-progress/statistics/), which My Results shows. */
    private fun sessions(): Int {
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        val token = EntryPointAccessors.fromApplication(app, UserRepositoryEntryPoint::class.java).getRemoteImportDataProvider().getToken()!!
        val request = Request.Builder().url(System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!! + "journey/language-progress/statistics/").header("Authorization", token)
        val statistics = OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
        return Regex(""""total_sessions":(\d+)""").find(statistics)!!.groupValues[1].toInt()
    }
}

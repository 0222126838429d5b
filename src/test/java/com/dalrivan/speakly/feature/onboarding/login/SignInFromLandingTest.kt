/*
 * Signs the demo learner in through the real screens. From the landing's log-in entry, the two
 * editable fields get the email and the password, the log-in button is tapped, and Home's
 * vocabulary text must appear. The button and the Home text are found through the app's string
 * resources, so they match what the screens show. The finally block tears the activity down and
 * clears the user, pass or fail.
 */
package com.dalrivan.speakly.feature.onboarding.login

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Sign in from the landing's "Log in": the demo learner's e-mail and password sign in, and Home opens on the classroom. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class SignInFromLandingTest {
    @Test
    fun theLearnerSignsInWithEmailAndPasswordAndReachesHome() {
        ShadowChoreographer.setPaused(true)
        BackendRunner.dropCrashGuardLoop()
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        try {
            // The landing's Start must be visible before the log-in entry is searched for.
            assertTrue(showsUp("Start"))
            semanticsNodes(root).last { it.isClickable && it.allTexts().any { t -> "Log in" in t } }.click()
            // This is a lambda rather than a list, so each call reads the nodes as they are at
            // that moment.
            val fields = { semanticsNodes(root).filter { SemanticsActions.SetText in it.config } }
            // At least two fields must exist, and zip below pairs the email with the first and the
            // password with the second.
            idleUntil { fields().size >= 2 }
            listOf("demo@speakly.test", "demo-password").zip(fields()).forEach { (text, field) ->
                field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
                // Each entry gets 200 ms of main-looper time before the next field is filled.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
            // The button is found by the app's own string resource, the same one the screen shows.
            tap(root, app.getString(R.string.login__screen__log_in_button))
            assertTrue(showsUp(app.getString(R.string.homepage_build_your_vocabulary)))
        } finally {
            controller.pause().stop().destroy()
            // Idling one second after destroy lets pending work finish before the user is cleared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The app's storage outlives the test in this sandbox: signed out, the next test starts as a new user.
            awaitIdlingMain { EntryPointAccessors.fromApplication(app, UserRepositoryEntryPoint::class.java).getUserRepository().clearUser() }
        }
    }
}

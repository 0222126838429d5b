/*
 * Runs the real MainActivity under BackendRunner, makes the app's user a guest, and opens the
 * guest sign-up screen on top of Home. It then fills the email form with a three-character
 * password and expects the weak-password message. The guest's token comes from a raw HTTP call to
 * the signup endpoint and is stored through the user repository. Next, a first activity is started
 * and torn down, and the subscriptions flow is collected to its end, before a second activity
 * shows Home. The finally block clears the user whether the test passes or fails.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.start.BackendRunner
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.flow.last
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

/** A guest signing up by email with a too short password is told so at the password field. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class GuestSignUpScreenTest {
    @Test
    fun aWeakPasswordIsShownAtItsField() {
        ShadowChoreographer.setPaused(true)
        BackendRunner.dropCrashGuardLoop()
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        // The user repository is taken from the application's Hilt graph through its entry point.
        val users = EntryPointAccessors.fromApplication(app, UserRepositoryEntryPoint::class.java).getUserRepository()
        try {
            // A guest as onboarding leaves one: the token first, a start to store it all, then the user.
            awaitIdlingMain {
                // The guest form as JSON, with the same values the view-model test sends: blang 1,
                // flang 2, timezone 0.
                val body = """{"blang":1,"flang":2,"timezone":0}""".toRequestBody("application/json".toMediaType())
                // The path is appended as is, so the property's URL must end with a slash. !!
                // fails fast when the runner has not set it.
                val url = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!! + "users/signup/guest/"
                // The call runs synchronously inside awaitIdlingMain, and use closes the response
                // once its body has been read as a string.
                val answer = OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute().use { it.body!!.string() }
                // The regex keeps the word characters of the "token" field. For example, an answer
                // holding "token": "ab12" is stored as "Token ab12".
                users.updateFlang("Token " + Regex(""""token"\s*:\s*"(\w+)"""").find(answer)!!.groupValues[1])
            }
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            idleUntil { "Start" in screenTexts(first.get().window.decorView) }
            // The first start runs until Start is on screen and is then torn down fully, so the
            // second activity starts from what the first stored.
            first.pause().stop().destroy()
            // last() collects the subscriptions flow until it completes, so this wait returns only
            // once that flow has ended.
            awaitIdlingMain { users.observeSubscriptions().last() }

            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val root = activity.window.decorView
            val stack = activity.savedStateNavBackStack
            // The stack must be initialised before it is read, and Home must be on it before the
            // sign-up key is pushed on top.
            idleUntil { stack.isBackStackInitialized() && stack.backStack.any { it is HomeKey } }
            // as the classroom's navigator opens it
            stack.backStack.add(GuestSignUpKey.GuestSignUpScreenKey("classroom"))
            idleUntil { "Sign up with email" in screenTexts(root) }
            click(semanticsNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Sign up with email" in it.allTexts() })
            // The form is ready once at least four editable fields exist. takeLast(4) below relies
            // on the form's fields being the last four found.
            idleUntil { semanticsNodes(root).count { it.config.getOrNull(SemanticsActions.SetText) != null } >= 4 }

            // name, email, confirm email, password
            val fields = semanticsNodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeLast(4)
            // zip pairs the values with the fields in order. The password "abc" has only three
            // characters.
            listOf("Guest", "guest.weak@speakly.test", "guest.weak@speakly.test", "abc").zip(fields).forEach { (text, field) ->
                field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
                // Each entry gets 200 ms of main-looper time so its state settles before the next
                // field is filled.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
            // Every node with a toggleable state is clicked once. A box that was already checked
            // would be unchecked.
            semanticsNodes(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.forEach(::click)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Continue is tapped only after the boxes have had their 200 ms to settle.
            click(semanticsNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Continue" in it.allTexts() })

            idleUntil { "The password is too weak." in screenTexts(root) }
            // On failure, the assertion message lists every text on screen.
            assertTrue(screenTexts(root).toString(), "The password is too weak." in screenTexts(root))
            controller.pause().stop().destroy()
            // Idling one second after destroy lets the activity's pending work run before the
            // finally block clears the user.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            // The app's storage outlives the test in this sandbox: signed out, the next test starts as a new user.
            awaitIdlingMain { users.clearUser() }
        }
    }

    /**
     * Throws if the node has no click action, or if the action it holds is null.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
    }
}

/*
 * Registers a fresh learner with signUpOwnLearner and starts the app. It follows log in and "Reset
 * it" to password recovery, types the learner's email into the last editable field and sends the
 * code. It then reads the four texts starting at "At least 8 characters" and expects them in the
 * order length, uppercase, symbol, number.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Password recovery from the landing: log in, "Reset it", the learner's e-mail, "Send code": the new-password step lists the checks the
 * screen makes of the password (length, a capital, a symbol, a number) under their own names.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PasswordRecoveryFromLandingTest {
    @Test
    fun theNewPasswordStepNamesEachCheckItMakes() {
        // The learner is made before the activity starts, so the recovery email belongs to an
        // existing account.
        val email = signUpOwnLearner()
        BackendRunner.dropCrashGuardLoop()
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        val app = controller.get()
        try {
            tap(root, "Already have an account? Log in")
            idleUntil { screenTexts(root).any { "Reset it" in it } }
            val link = semanticsNodes(root).first { n -> n.ownTexts.any { "Reset it" in it } }
            // The row whose own text holds "Reset it" contains the link as its first clickable
            // child.
            link.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            idleUntil { app.getString(R.string.action_password_recovery_send) in screenTexts(root) }
            // The last editable node is taken as the recovery screen's email field.
            semanticsNodes(root).last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            tap(root, app.getString(R.string.action_password_recovery_send))
            // Takes up to four texts from the first check label onward. If that label is missing,
            // indexOf gives -1, which is coerced to 0, so the list starts at the first text on
            // screen and the assertion shows what was there.
            val checks = {
                val texts = screenTexts(root)
                texts.subList(texts.indexOf("At least 8 characters").coerceAtLeast(0), texts.size).take(4)
            }
            // The texts are read only after the first label appears, so checks() starts at it.
            idleUntil { "At least 8 characters" in screenTexts(root) }
            assertEquals(listOf("At least 8 characters", "One uppercase letter", "One symbol", "One number"), checks())
        } finally {
            controller.pause().stop().destroy()
            // Idling one second after destroy lets the activity's remaining work run before the
            // next test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}

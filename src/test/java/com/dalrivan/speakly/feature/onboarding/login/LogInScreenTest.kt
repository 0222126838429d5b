/*
 * Starts the app on the landing through BackendRunner and taps the log-in entry. It then taps the
 * clickable child of the row whose text holds "Reset it" and expects the password-recovery screen
 * with "Send code". Nodes are found by their semantics, and the click helper runs a node's OnClick
 * action directly, with no touch events.
 */
package com.dalrivan.speakly.feature.onboarding.login

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The log-in screen's forgot-password link, reached from the landing, opens password recovery. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class LogInScreenTest {
    @Test
    fun theForgotPasswordLinkOpensPasswordRecovery() {
        BackendRunner.start()
        BackendRunner.dropCrashGuardLoop()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        idleUntil { "Start" in screenTexts(root) }
        // The text match is by substring, so a label such as "Already have an account? Log in"
        // also counts. The last matching node is clicked.
        click(semanticsNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().any { t -> "Log in" in t } })
        idleUntil { screenTexts(root).any { "Reset it" in it } }

        // The link is the clickable node the row's text holds over its words.
        val row = semanticsNodes(root).first { n -> n.ownTexts.any { "Reset it" in it } }
        // The row's own text holds "Reset it", and the first of its children with a click action
        // is the link.
        click(row.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        idleUntil { "Send code" in screenTexts(root) }
        assertTrue(screenTexts(root).toString(), "Send code" in screenTexts(root))

        controller.pause().stop().destroy()
        // Idling one second after destroy lets the activity's remaining work run on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Throws if the node has no click action, or if the action it holds is null.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
    }
}

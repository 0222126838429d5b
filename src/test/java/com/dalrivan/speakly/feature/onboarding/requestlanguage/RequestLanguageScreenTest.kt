package com.dalrivan.speakly.feature.onboarding.requestlanguage

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.navigation.navigators.OnboardingNavigatorImpl
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The onboarding navigator opens the request-language entry of the graph; a language picked there is sent as a request. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class RequestLanguageScreenTest {
    @Test
    fun aMissingLanguageIsRequestedFromTheList() {
        BackendRunner.start()
        BackendRunner.dropCrashGuardLoop()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        idleUntil { "Start" in screenTexts(root) }
        assertTrue(screenTexts(root).toString(), "Start" in screenTexts(root))

        (activity.navigatorProvider.onboardingNavigator as OnboardingNavigatorImpl).navigateToRequestLanguage("SELECT_LANGUAGE")
        idleUntil { "I want to learn" in screenTexts(root) }
        assertTrue(screenTexts(root).toString(), "I want to learn" in screenTexts(root))
        click(root, "I want to learn")
        // The opened group's rows are composed by the list's next measure (under Robolectric the
        // layout pass is at times skipped; a layout request on each poll has it run).
        idleUntil { relaidOutWindows(); "Korean" in screenTexts(root) }
        click(root, "Korean")
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::screenTexts).orEmpty() }
        idleUntil { "Send request" in dialog() }
        assertTrue(dialog().toString(), "Korean" in dialog())
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Send request")
        idleUntil { "Request sent" in dialog() }
        assertTrue(dialog().toString(), "Request sent" in dialog())

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the innermost clickable node that holds [text]. */
    private fun click(root: View, text: String) {
        val target = semanticsNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.allTexts() }
        target.config[SemanticsActions.OnClick].action!!()
    }
}

package com.dalrivan.speakly

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Main activity, splash, landing and language choice: the launcher activity's nav host routes from the splash to the landing; after the
 * consent, Start opens the language choice, which signs the guest up and opens Home with the level choice.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class MainActivityTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun splashRoutesToLandingAndStartSignsUpAGuestAfterTheLanguageChoice() {
        BackendRunner.start()
        BackendRunner.dropCrashGuardLoop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView

        waitFor(root) { "Start" in texts(root) }
        assertTrue(texts(root).toString(), "Learn to speak a new language" in texts(root))
        // The interface-language label at the top, in the system locale's language.
        waitFor(root) { "English" in texts(root) }
        // The terms line's link opens the terms page.
        val terms = nodes(root).first { n -> n.ownTexts.any { "Terms of use" in it } }
        terms.children.first { it.isClickable }.click()
        assertTrue(shadowOf(activity.application).nextStartedActivity.dataString!!.endsWith("/en/terms-of-use"))

        // The consent dialog, over the landing; the guest's consent goes to the backend.
        waitFor(root) { "ACCEPT" in texts(root) }
        click(root, "ACCEPT")
        click(root, "Start")
        waitFor(root) { "I want to learn" in texts(root) }
        click(root, "Spanish")
        waitFor(root) { "I speak" in texts(root) && "English" in texts(root) }
        click(root, "English")
        waitFor(root) { "Choose your Spanish level" in texts(root) }
    }

    private fun waitFor(root: View, condition: () -> Boolean) {
        repeat(80) {
            if (condition()) return
            // Drawn as a screen would be: Compose lays out the language list as it draws.
            root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        error("not shown: ${texts(root)}")
    }

    private fun nodes(root: View): List<SemanticsNode> {
        // Every window of the app (the activity's, and dialogs over it), as on screen.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return (listOf(root) + windows.filter { it !== root }).flatMap(::semanticsNodes)
    }

    private fun texts(root: View): List<String> = nodes(root).flatMap { it.ownTexts }

    /** Taps the clickable node that shows [text]. */
    private fun click(root: View, text: String) {
        val target = nodes(root).filter { it.isClickable }
            .firstOrNull { n -> n.allTexts().any { it == text } }
            ?: error("nothing clickable shows \"$text\" in ${texts(root)}")
        target.click()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}

package com.dalrivan.speakly.feature.aitutorchat

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.windowNodes
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The texts of every window's Compose nodes. */
fun shownTexts(): List<String> = windowNodes().flatMap { it.ownTexts }

/** Waits until a text on any window passes [match]; gives the first that does, or null. */
fun awaitText(match: (String) -> Boolean): String? {
    idleUntil { shownTexts().any(match) }
    return shownTexts().firstOrNull(match)
}

/** Waits for a clickable node holding [label] on any window (sheets have their own), and taps it. */
fun tapOnAnyWindow(label: String) {
    idleUntil { windowNodes().any { it.isClickable && label in it.allTexts() } }
    click { label in it }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/**
 * Types [text] into the practice chats' input bar and presses its send button (the bare button right of the field), as a
 * learner does; waits until the field takes text first.
 */
fun typeAndSend(text: String) {
    val field = { windowNodes().lastOrNull { SemanticsActions.SetText in it.config } }
    idleUntil { field()?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true &&
        field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text }
    val bounds = field()!!.boundsInWindow
    windowNodes().first { it.isClickable && it.allTexts().isEmpty() && it.boundsInWindow.left >= bounds.right && it.boundsInWindow.center.y in bounds.top..bounds.bottom }
        .config[SemanticsActions.OnClick].action!!()
}

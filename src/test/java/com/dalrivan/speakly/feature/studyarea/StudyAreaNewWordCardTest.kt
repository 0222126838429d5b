package com.dalrivan.speakly.feature.studyarea

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** C2: from the classroom's "Build your vocabulary", the first new-word card shows its sentence's words, is tapped open and its continue brings the next card. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class StudyAreaNewWordCardTest {
    @Test
    fun theNewWordCardOpensOnATapAndItsContinueBringsTheNextCard() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val texts = { nodes().flatMap { it.ownTexts } }
            val build = activity.getString(R.string.homepage_build_your_vocabulary)
            idleUntil { build in texts() }
            click { build in it }
            // A new learner picks a focus in the sheet first, then passes the first new word's info card.
            val focus = "Multiple choice"
            val info = activity.getString(R.string.show_this_card)
            idleUntil { texts().any { it == focus || it == info || it == "Hello, how are you?" } }
            if (focus in texts()) {
                click { focus in it }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                click { activity.getString(R.string.learning_focus_confirm) in it }
                idleUntil { texts().any { it == info || it == "Hello, how are you?" } }
            }
            if (info in texts()) click { info in it }
            idleUntil { "Hello, how are you?" in texts() }
            // The card draws the sentence's words ("Hola, ¿cómo estás?"), its new word "Hola," as a pill.
            assertTrue(texts().toString(), texts().containsAll(listOf("Hola,", "¿cómo", "estás?")))
            // The closed card takes the tap and opens; its continue is the last bare button in it (the arrow).
            val card = { nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Hello, how are you?" in it.allTexts() } }
            card().config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
            card().all().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() }
                .config[SemanticsActions.OnClick].action!!()
            idleUntil { "My name is Ana." in texts() }
            assertTrue(texts().toString(), "My name is Ana." in texts() && "Hello, how are you?" !in texts())
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** The semantics nodes of every window (the learning-focus sheet has its own), laid out anew. */
    private fun nodes() = relaidOutWindows().flatMap(::semanticsNodes)

    /** Taps the innermost clickable node whose texts pass [which]. */
    private fun click(which: (List<String>) -> Boolean) {
        nodes().last { it.isClickable && which(it.allTexts()) }.click()
    }
}

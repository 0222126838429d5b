package com.dalrivan.speakly.feature.studyarea

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Grammar: a learner's second new-word card ("Me llamo Ana.") has grammar; its grammar button and the section it opens lead to the grammar screen. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class, qualifiers = "w411dp-h1400dp")
class GrammarFromNewWordCardTest {
    @Test
    fun theSecondNewWordCardsGrammarButtonOpensTheGrammarScreen() {
        onHome(signUpOwnLearner()) { activity ->
            val texts = { windowNodes().flatMap { it.ownTexts } }
            val info = activity.getString(R.string.show_this_card)
            fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
            fun card(word: String) = windowNodes().last { it.isClickable && word in it.allTexts() }
            fun bare(word: String) = card(word).all().filter { it.isClickable && it.allTexts().isEmpty() }
            startStudying(activity)
            // The first new word: opened on a tap, continued by its arrow (the last bare button).
            val first = "Hello, how are you?"
            idleUntil { cardShows(first) || info in texts() }
            if (info in texts()) click { info in it }
            idleUntil { cardShows(first) }
            click { first in it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            bare(first).last().config[SemanticsActions.OnClick].action!!()
            // The second new word, opened: audio, grammar, translation, favourite and continue.
            val second = "My name is Ana."
            idleUntil { cardShows(second) || info in texts() }
            if (info in texts()) click { info in it }
            idleUntil { cardShows(second) }
            click { second in it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(5, bare(second).size)
            // the opened card's buttons fade in
            idleUntil { windowNodes().map { it.id }.containsAll(bare(second).map { it.id }) }
            val before = windowNodes().filter { it.isClickable }.map { it.allTexts() }.toSet()
            bare(second)[1].config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The grammar button opens the card's next section; its click goes to the grammar screen.
            val opened = { windowNodes().lastOrNull { it.isClickable && it.allTexts().isNotEmpty() && it.allTexts() !in before } }
            idleUntil { opened() != null }
            val section = opened()!!
            section.click()
            assertTrue(texts().toString(), showsUp("Ser and estar") && showsUp("Gender of nouns"))
        }
    }
}

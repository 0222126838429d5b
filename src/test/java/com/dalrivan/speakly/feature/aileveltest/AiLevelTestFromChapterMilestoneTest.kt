package com.dalrivan.speakly.feature.aileveltest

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
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.studyarea.startStudying
import com.dalrivan.speakly.feature.windowNodes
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

/** D5: the study area's chapter milestone, after a new learner's first learned word, opens the AI level test of chapter 1. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class, qualifiers = "w411dp-h1400dp")
class AiLevelTestFromChapterMilestoneTest {
    @Test
    fun theFirstChaptersMilestoneOpensItsLevelTest() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser(signUpOwnLearner()) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val texts = { windowNodes().flatMap { it.ownTexts } }
            val info = activity.getString(R.string.show_this_card)
            val cantRecord = activity.getString(R.string.study_area_cant_record_skip)
            fun bare() = windowNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() }
            startStudying(activity)
            // The two new words, each opened and continued; then the speak card, skipped for now, comes back as multiple choice.
            for (word in listOf("Hello, how are you?", "My name is Ana.")) {
                idleUntil { word in texts() || info in texts() }
                if (info in texts()) click { info in it }
                idleUntil { word in texts() }
                click { word in it }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
                windowNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in it.allTexts() }.all()
                    .last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() }.config[SemanticsActions.OnClick].action!!()
                idleUntil { word !in texts() }
            }
            idleUntil { info in texts() || cantRecord in texts() }
            if (info in texts()) click { info in it }
            idleUntil { cantRecord in texts() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            click { cantRecord in it }
            idleUntil { activity.getString(R.string.study_area_skip_recording_for_now) in texts() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            click { it == listOf(activity.getString(R.string.study_area_skip_recording_for_now)) }
            val answer = { windowNodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.allTexts().joinToString(" ") { it.trim() } == "Me llamo Ana." } }
            idleUntil { answer() != null }
            answer()!!.config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            bare().last { it.boundsInWindow.top > 100 }.config[SemanticsActions.OnClick].action!!()
            // The learned word ends chapter 1 (one word to a chapter on the backend replacement): its milestone, then its test.
            idleUntil { "Chapter complete" in texts() }
            assertTrue(texts().toString(), "Chapter complete" in texts() && "Chapter 1" in texts())
            click { "Continue" in it }
            assertTrue(texts().toString(), showsUp("Level test, chapter 1") && texts().any { it.startsWith("Translate into") })
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}

package com.dalrivan.speakly.feature.studyarea

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager
import com.dalrivan.speakly.feature.windowNodes
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * From Home, as a learner opens the study area: "Build your vocabulary", then, where a new learner
 * gets the learning-focus sheet first, its "Multiple choice" confirmed; waits until the sheet, the
 * first card or its info card shows.
 */
fun startStudying(activity: Activity) {
    // The cards' states live as long as the process: an earlier test's card would come back as it left it.
    StudyAreaCardManager.cardStates.clear()
    val texts = { windowNodes().flatMap { it.ownTexts } }
    val build = activity.getString(R.string.homepage_build_your_vocabulary)
    val info = activity.getString(R.string.show_this_card)
    idleUntil { build in texts() }
    click { build in it }
    idleUntil { texts().any { it == "Multiple choice" || it == info || it == "Hello, how are you?" } }
    if ("Multiple choice" in texts()) {
        click { "Multiple choice" in it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        click { activity.getString(R.string.learning_focus_confirm) in it }
    }
}

/** Whether the card holding [text] (a new word's translation, drawn only once the card is opened) shows, as a node that takes the tap. */
fun cardShows(text: String) = windowNodes().any { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.allTexts() }

/** The multiple-choice card's right answer, "Me llamo Ana.", as a pressable node; null while it doesn't show. */
fun rightAnswer() = windowNodes().lastOrNull { n ->
    n.config.getOrNull(SemanticsActions.OnClick) != null && n.allTexts().joinToString(" ") { it.trim() } == "Me llamo Ana."
}

/**
 * A new learner's first cards, from the study area's start: the two new words, each opened and continued, then the
 * speak card skipped for now; waits until the multiple choice that comes back in its place shows.
 */
fun passTheNewWordsAndSkipSpeaking(activity: Activity) {
    val texts = { windowNodes().flatMap { it.ownTexts } }
    val info = activity.getString(R.string.show_this_card)
    val cantRecord = activity.getString(R.string.study_area_cant_record_skip)
    passTheNewWords(activity)
    idleUntil { info in texts() || cantRecord in texts() }
    if (info in texts()) click { info in it }
    idleUntil { cantRecord in texts() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    click { cantRecord in it }
    idleUntil { activity.getString(R.string.study_area_skip_recording_for_now) in texts() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    click { it == listOf(activity.getString(R.string.study_area_skip_recording_for_now)) }
    idleUntil { rightAnswer() != null }
}

/** A new learner's two new words, from the study area's start, each (after its info card, where one shows) opened and continued. */
fun passTheNewWords(activity: Activity) {
    val texts = { windowNodes().flatMap { it.ownTexts } }
    val info = activity.getString(R.string.show_this_card)
    for (word in listOf("Hello, how are you?", "My name is Ana.")) {
        idleUntil { cardShows(word) || info in texts() }
        if (info in texts()) click { info in it }
        idleUntil { cardShows(word) }
        click { word in it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        windowNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in it.allTexts() }.all()
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() }.config[SemanticsActions.OnClick].action!!()
        idleUntil { word !in texts() }
    }
}

/** Presses the multiple choice's right answer, then its continue (the last bare button below the top bar). */
fun answerRight() {
    rightAnswer()!!.config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // the revealed answer's buttons fade in
    val buttons = { windowNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() && it.boundsInWindow.top > 100 } }
    idleUntil { buttons().isNotEmpty() }
    buttons().last().config[SemanticsActions.OnClick].action!!()
}

package com.dalrivan.speakly.feature.studyarea

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.answersRight
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** From the classroom's "Build your vocabulary", the study area's cards as a learner meets them. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class StudyAreaNewWordCardTest {
    @Test
    fun theNewWordCardOpensOnATapAndItsContinueBringsTheNextCard() = onHome { activity ->
        val texts = { windowNodes().flatMap { it.ownTexts } }
        // A new learner picks a focus in the sheet first, then passes the first new word's info card.
        startStudying(activity)
        val info = activity.getString(R.string.show_this_card)
        idleUntil { cardShows("Hello, how are you?") || info in texts() }
        if (info in texts()) click { info in it }
        idleUntil { cardShows("Hello, how are you?") }
        // The card draws the sentence's words ("Hola, ¿cómo estás?"), its new word "Hola," as a pill.
        assertTrue(texts().toString(), texts().containsAll(listOf("Hola,", "¿cómo", "estás?")))
        // Its header shows the "New phrase" title while the card is closed (opened, the title fades out).
        assertTrue(texts().toString(), showsUp(activity.getString(R.string.new_word_card_new_phrase)))
        // The closed card takes the tap and opens; its continue is the last bare button in it (the arrow).
        val card = { windowNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Hello, how are you?" in it.allTexts() } }
        card().config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The opened card's buttons are audio, translation, favourite and continue: no grammar button, as the sentence has no grammar.
        assertEquals(4, card().all().count { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() })
        card().all().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        // the previous card fades out under the next one: both stand on screen for a moment
        idleUntil { cardShows("My name is Ana.") && "Hello, how are you?" !in texts() }
        assertTrue(texts().toString(), cardShows("My name is Ana.") && "Hello, how are you?" !in texts())
    }

    /**
     * The study area past the new words: a speak card skipped for 30 minutes gives way to the multiple-choice card (the backend
     * stand-in puts speaking aside), its right answer learns the word, and the study area's back button leaves to a
     * classroom that counts it (the exit reloads the classroom).
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun aSpeakCardSkippedForNowGivesWayAndTheClassroomCountsTheLearnedWordAfterTheExit() = onHome(signUpOwnLearner()) { activity ->
        val texts = { windowNodes().flatMap { it.ownTexts } }
        startStudying(activity)
        passTheNewWordsAndSkipSpeaking(activity)
        // Speaking is put aside: the card seen before comes back as multiple choice, not as a speak card again.
        assertTrue(texts().toString(), "My name is Ana." in texts() && activity.getString(R.string.study_area_cant_record_skip) !in texts())
        answerRight()
        idleUntil { "My name is Ana." !in texts() }
        // The back button at the top left leaves; the classroom shows the learned word.
        windowNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() && it.boundsInWindow.top < 100 && it.boundsInWindow.left < 100 }
            .config[SemanticsActions.OnClick].action!!()
        val counted = listOf("1", activity.resources.getQuantityString(R.plurals.vocabularies, 1).uppercase())
        idleUntil { windowNodes().any { it.allTexts() == counted } }
        assertTrue(texts().toString(), activity.getString(R.string.homepage_build_your_vocabulary) in texts() && windowNodes().any { it.allTexts() == counted })
    }

    /**
     * The study area's daily goal is told on the answer that reaches it, not again later that day: a paid learner who reached
     * today's goal (5 cards right) comes back to the study area, and its next new word continued brings the next card
     * without the daily goal dialog.
     */
    @Test
    fun aLearnerBackInTheStudyAreaAfterTheDaysGoalGoesOnWithoutTheGoalDialog() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        answersRight(email, 5)
        onHome(email) { activity ->
            val texts = { windowNodes().flatMap { it.ownTexts } }
            startStudying(activity)
            val info = activity.getString(R.string.show_this_card)
            val confirm = activity.getString(R.string.learning_focus_confirm)
            val word = "Tomorrow we are going to the beach."
            // the learning-focus sheet may come over the first card's info: its choice confirmed, the info passed
            idleUntil {
                if (confirm in texts()) {
                    click { "Multiple choice" in it }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    click { confirm in it }
                } else if (info in texts()) click { info in it }
                cardShows(word) && confirm !in texts()
            }
            assertTrue(texts().toString(), cardShows(word))
            click { word in it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
            windowNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in it.allTexts() }.all()
                .last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() }.config[SemanticsActions.OnClick].action!!()
            idleUntil { word !in texts() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(texts().toString(), activity.getString(R.string.daily_goal_title) !in texts())
        }
    }

    /**
     * The study area's system back leaves as the study area's own back button does: the opened new-word card's state, kept in the
     * shared card map for a card that comes back, is cleared on the way to the classroom, so the next visit finds the
     * card closed again (its "New phrase" title shows).
     */
    @Test
    fun theSystemBackLeavesToTheClassroomAndTheNextVisitFindsTheOpenedCardClosed() = onHome(signUpOwnLearner()) { activity ->
        val texts = { windowNodes().flatMap { it.ownTexts } }
        val info = activity.getString(R.string.show_this_card)
        val word = "Hello, how are you?"
        val newPhrase = activity.getString(R.string.new_word_card_new_phrase)
        val build = activity.getString(R.string.homepage_build_your_vocabulary)
        startStudying(activity)
        idleUntil { cardShows(word) || info in texts() }
        if (info in texts()) click { info in it }
        idleUntil { cardShows(word) }
        // opened, the card's title fades out
        click { word in it }
        idleUntil { newPhrase !in texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        // back in the classroom, "Build your vocabulary" again (not startStudying, which clears the card states itself),
        // once the study area has faded out: a tap during the 300 ms cross-fade brings back the leaving screen
        idleUntil { build in texts() && !cardShows(word) }
        click { build in it }
        // the opened card comes back closed, or the next word where the learner's place had already moved on
        val words = listOf(word, "My name is Ana.")
        idleUntil { words.any(::cardShows) || info in texts() }
        if (info in texts()) click { info in it }
        idleUntil { words.any(::cardShows) }
        assertTrue(texts().toString(), words.any(::cardShows) && newPhrase in texts())
    }

    /**
     * The study area after the update from the old version: on the first start its settings move into the app's store under the
     * names the study area reads (V1SharedPreferencesMigration: "info_card.1st_write_or_speak_card" becomes
     * "info_card:1st_write_or_speak_card"), so a learner who met the write-or-speak info card there meets the first
     * speak card without it.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aLearnerWhoMetTheInfoCardsInTheOldVersionMeetsTheSpeakCardWithoutItsInfoCard() {
        val email = signUpOwnLearner()
        // the old version's preferences file, on the device before the updated app starts (created only then)
        val oldPrefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dalrivan.speakly-dataDir").toFile(), "shared_prefs")
        oldPrefs.mkdirs()
        File(oldPrefs, "com.dalrivan.speakly_preferences.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <boolean name=\"info_card.1st_nwc\" value=\"false\" />\n" +
                "    <boolean name=\"info_card.1st_write_or_speak_card\" value=\"false\" />\n</map>\n"
        )
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        assertEquals(oldPrefs.absolutePath, File(app.applicationInfo.dataDir, "shared_prefs").absolutePath)
        onHome(email) { activity ->
            val texts = { windowNodes().flatMap { it.ownTexts } }
            val info = activity.getString(R.string.show_this_card)
            val cantRecord = activity.getString(R.string.study_area_cant_record_skip)
            startStudying(activity)
            passTheNewWords(activity)
            idleUntil { info in texts() || cantRecord in texts() }
            assertTrue(texts().toString(), cantRecord in texts() && info !in texts())
        }
    }
}

package com.dalrivan.speakly.feature.classroom

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.StudyAreaKey
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes

/** A signed-in user's start lands on Home, whose classroom tab shows the day's tasks under the collapsing header. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ClassroomScreenTest {
    @Test
    fun aSignedInUserSeesTheDaysTasksOnTheClassroomTab() {
        // The next start goes from the splash to Home, whose start tab is the classroom.
        onHome { activity ->
            val root = activity.window.decorView

            // The day's task tiles: practice chatting stays on offer until a chat is practised that day.
            // (Under Robolectric the layout pass after the day's first frames is at times skipped; a
            // layout request on each poll has what is composed measured.)
            val chatting = activity.getString(R.string.classroom_task_practice_chatting)
            idleUntil { relaidOutWindows(); chatting in screenTexts(root) }
            assertTrue(screenTexts(root).toString(), chatting in screenTexts(root))
            // The chapter line: the first chapter ends with the first word (one word to a chapter on the backend replacement).
            val wordsLeft = activity.resources.getQuantityString(R.plurals.chapter_info, 1, 1)
            assertTrue(screenTexts(root).toString(), wordsLeft in screenTexts(root))

            // The collapsing header above the day: its streak opens the streak sheet, its word count the words-info sheet.
            val resources = ApplicationProvider.getApplicationContext<SpeaklyApplication>().resources
            fun label(plural: Int) = listOf(1, 2).map { resources.getQuantityString(plural, it).uppercase(Locale.ROOT) }
            for (plural in listOf(R.plurals.streaks, R.plurals.vocabularies)) {
                val before = ShadowDialog.getLatestDialog()
                click(root, label(plural))
                val opened = { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
                idleUntil(opened)
                assertTrue(opened())
            }
        }
    }

    /** The classroom's streak sheet: a free learner whose streak is not lost taps its recovery card; the sheet closes and the streak paywall opens. */
    @Test
    fun theStreakSheetsRecoveryCardOpensTheStreakPaywall() {
        onHome { activity ->
            val root = activity.window.decorView
            val chatting = activity.getString(R.string.classroom_task_practice_chatting)
            idleUntil { relaidOutWindows(); chatting in screenTexts(root) }
            val before = ShadowDialog.getLatestDialog()
            click(root, listOf(1, 2).map { activity.resources.getQuantityString(R.plurals.streaks, it).uppercase(Locale.ROOT) })
            val recover = activity.getString(R.string.recover)
            val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }?.window?.decorView }
            idleUntil { sheet()?.let { relaidOutWindows(); recover in screenTexts(it) } == true }
            click(sheet()!!, listOf(recover))
            val top = { activity.savedStateNavBackStack.backStack.lastOrNull() }
            idleUntil { top() is PaywallKey.PaywallScreenKey && sheet() == null }
            assertEquals(PaywallKey.PaywallScreenKey("StreakRecovery"), top())
            assertTrue(sheet() == null)
        }
    }

    /** Classroom to study area: a free learner whose day's goal is not yet reached taps "Build your vocabulary" and the study area opens (no paywall). */
    @Test
    fun aFreeLearnersBuildYourVocabularyOpensTheStudyArea() {
        onHome { activity ->
            val root = activity.window.decorView
            val build = activity.getString(R.string.homepage_build_your_vocabulary)
            idleUntil { relaidOutWindows(); build in screenTexts(root) }
            click(root, listOf(build))
            val top = { activity.savedStateNavBackStack.backStack.lastOrNull() }
            idleUntil { top() !is HomeKey }
            assertEquals(StudyAreaKey.StudyAreaScreenKey, top())
        }
    }

    /**
     * The classroom for a learner who knows three words: the tiles that need more words (a live situation 4, listening 8) are not offered
     * yet, and the words-info sheet counts the three words the header counts.
     */
    @Test
    fun aLearnerWithThreeWordsIsOfferedNoTileThatNeedsMoreAndTheSheetCountsThem() {
        val email = signUpOwnLearner()
        val base = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!
        val signIn = """{"username":"$email","password":"demo-password"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(base + "users/signin/").post(signIn).build()).execute().use { it.body!!.string() }
        val token = "Token " + Regex(""""token"\s*:\s*"(\w+)"""").find(answer)!!.groupValues[1]
        // The three words skipped as already known, as the study area's skip sends it.
        for (card in 201L..203L) {
            val skip = Request.Builder().url(base + "cards/$card/skip/").header("Authorization", token).post("{\"type\":1}".toRequestBody("application/json".toMediaType()))
            OkHttpClient().newCall(skip.build()).execute().close()
        }
        com.dalrivan.speakly.feature.onHome(email) { activity ->
            val root = activity.window.decorView
            val chatting = activity.getString(R.string.classroom_task_practice_chatting)
            idleUntil { relaidOutWindows(); chatting in screenTexts(root) }
            val tiles = screenTexts(root)
            assertTrue(tiles.toString(), activity.getString(R.string.homepage_build_your_vocabulary) in tiles)
            assertTrue(tiles.toString(), activity.getString(R.string.classroom_live_situation_body) !in tiles)
            assertTrue(tiles.toString(), activity.getString(R.string.classroom_listening_exercise_body) !in tiles)
            click(root, listOf(1, 2).map { activity.resources.getQuantityString(R.plurals.vocabularies, it).uppercase(Locale.ROOT) })
            // (the day's announcement may come up over it, in a window of its own)
            val percent = activity.getString(R.string.word_know_percent, 25)
            val sheet = { relaidOutWindows(); ShadowDialog.getShownDialogs().map { screenTexts(it.window!!.decorView) }.firstOrNull { percent in it } }
            idleUntil { sheet() != null }
            assertEquals(listOf("3", activity.getString(R.string.read_information), percent), sheet()!!.take(3))
        }
    }

    /** App update: an installed version older than the published one is offered the update on the classroom tab. */
    @Test
    fun anOlderInstalledVersionIsOfferedTheUpdateOnTheClassroomTab() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            // The start's version check, as an installed 2.2.40 makes it against the published 2.2.41.
            awaitIdlingMain { app.globalRepository.updateUserRegion("2.2.40") }
            try {
                val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                val offer = app.getString(R.string.app_update_dialog_description, "2.2.41")
                val shown = { ShadowDialog.getShownDialogs().any { it.isShowing && offer in screenTexts(it.window!!.decorView) } }
                idleUntil(shown)
                assertTrue(shown())
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            } finally {
                // The published version again clears the stored offer for the tests after this one.
                awaitIdlingMain { app.globalRepository.updateUserRegion("2.2.41") }
            }
        }
    }

    /**
     * Runs [block] on the signed-in user's start (MainActivity, from the splash to Home), then closes it. Frames come
     * with the idled clock: an endless animation (the loading shimmer, a sheet's spinner) would otherwise draw its
     * next frame at once, for ever.
     */
    private fun onHome(block: (MainActivity) -> Unit) {
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            block(controller.get())
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** Taps the innermost clickable node holding one of [labels]. */
    private fun click(root: View, labels: List<String>) {
        val target = semanticsNodes(root).last { it.isClickable && it.allTexts().any(labels::contains) }
        target.click()
    }
}

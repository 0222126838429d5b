/*
 * Walks the old classroom's review flow on a FeatureActivity host. A demo learner is signed in
 * against the in-process backend and ten words, ids 201 to 210, are marked known. With the
 * Choreographer paused, the test advances the looper in 100 ms steps until the review task, its
 * availability and its words are ready. It then taps the task, touches one option on
 * WhichWordsReviewDialog and one on ChooseReviewTypeDialog, and reads the intent the activity
 * starts. Both sheets are looked up among the classroom's child fragments and are re-laid out with
 * 500 ms of looper time before their texts are read or touched.
 */
package com.dalrivan.speakly

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.shownViewTexts
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.tapTextView
import com.dalrivan.speakly.feature.touchView
import com.dalrivan.speakly.features.classroom.core.FromClassroomToReviewMode
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeAvailable
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.ChooseReviewTypeDialog
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.WhichWordsReviewDialog
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The old classroom from its host (ToClassroom on FeatureActivity): its review task asks which words to
 * review, then how, on the old sheets, and a learner's choices start review mode with them.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class OldClassroomReviewSheetsTest {
    /**
     * Passed to signInDemoLearner.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Shared by the rule, signInDemoLearner and skipAsKnown, whose base URL it supplies.
     */
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    /**
     * Starts the feature intents below and hands back activity controllers.
     */
    @get:Rule
    val host = OldFeatureHost()

    @Test
    fun reviewTaskAsksWhichWordsThenHowAndStartsTheReview() {
        // Called before any screen is started.
        BackendRunner.dropCrashGuardLoop()
        // The returned repository provides the token and the flang id used in the next steps.
        val users = signInDemoLearner(app, backend)
        // ten words in the word bank: the classroom offers the review task
        skipAsKnown("Token ${users.token!!}", (201L..210L).toList(), backend.baseUrl)
        // settle waits on the study-progress load for the learner's language before the classroom
        // opens.
        settle(users.loadStudyProgress(users.flang!!.id))
        // the classroom's frames keep coming, so they run only as the clock moves on (100 ms steps)
        ShadowChoreographer.setPaused(true)
        // Up to 100 steps of 100 ms, at most 10 s of looper time. Each step checks done first, so
        // the clock stops moving once the condition holds.
        fun idleUntil(done: () -> Boolean) = repeat(100) { if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val start = host.start(ToClassroom.buildIntent())
        val activity = start.get()
        // These helpers search again on every call, so they reflect the current fragment list and
        // view tree.
        fun classroom() = activity.supportFragmentManager.fragments.filterIsInstance<ClassroomFragment>().singleOrNull()
        fun reviewTask() = classroom()?.view?.let { v -> findTextView(v) { it.text.toString() == "Review your words" } }
        // the task opens its words once they are loaded (the classroom casts them as it opens the task)
        val tasks = GlobalContext.get().get<StudyTasks>()
        // True only when the first ReviewWords task in the live data has its data as
        // Resource.Success; a null list or no such task gives false.
        fun wordsLoaded() = tasks.currentTasksLiveData.value?.firstOrNull { it.type == StudyTaskType.ReviewWords }?.dataRes is Resource.Success
        // All three must hold: the task's text is shown, reviewModeAvailable has left DEFAULT, and
        // the words have loaded.
        idleUntil { reviewTask() != null && classroom()!!.viewModel.reviewModeAvailable != ReviewModeAvailable.DEFAULT && wordsLoaded() }
        tapTextView(classroom()!!.requireView(), "Review your words")

        // A dialog that exists but is not showing yields null, so the wait below ends only once
        // the sheet is on screen.
        fun sheet(): View? = classroom()!!.childFragmentManager.fragments.filterIsInstance<WhichWordsReviewDialog>()
            .singleOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView
        idleUntil { sheet() != null }
        // The sheet's window is re-laid out and given 500 ms before its texts are read, so the
        // list reflects the loaded summary.
        relaidOutWindows()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // with the review summary loaded: the weak and medium words and the recent ones (no favourites are offered)
        assertEquals(listOf("Words to review", "Weak and medium words", "Recent words"), shownViewTexts(sheet()!!))
        // Choosing "Recent words" here is what later becomes ReviewWhichWords.RECENT.
        touchView(findTextView(sheet()!!) { it.text.toString() == "Recent words" }!!)

        fun types(): View? = classroom()!!.childFragmentManager.fragments.filterIsInstance<ChooseReviewTypeDialog>()
            .singleOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView
        // The same wait, layout and 500 ms delay as for the first sheet.
        idleUntil { types() != null }
        relaidOutWindows()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // "Swipe game" is the option expected to map to ReviewType.FLASHCARDS below.
        touchView(findTextView(types()!!) { it.text.toString() == "Swipe game" }!!)
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity on the next line
        // consumes it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FromClassroomToReviewMode.buildIntent().action, next.action)
        val params = FromClassroomToReviewMode.fromIntent(next).reviewModeParams
        // The two choices, Recent words then Swipe game, must arrive as RECENT and FLASHCARDS in
        // the review parameters.
        assertEquals(ReviewWhichWords.RECENT to ReviewType.FLASHCARDS, params.whichWords to params.type)

        // The controller is finished before the activity is destroyed, and the looper is then
        // drained.
        activity.controller!!.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

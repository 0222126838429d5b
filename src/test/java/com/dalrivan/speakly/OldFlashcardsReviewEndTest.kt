package com.dalrivan.speakly

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.shownViewTexts
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.touchView
import com.dalrivan.speakly.features.reviewMode.repository.R as RepositoryR
import com.dalrivan.speakly.features.reviewMode.view.ReviewFinishBottomSheet
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeFragment
import com.dalrivan.speakly.features.reviewMode.view.studyCards.ReviewModeMemorizeCard
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeAutoMoveOption
import com.dalrivan.speakly.features.wordbank.core.ToWordbank
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.ChooseReviewTypeDialog
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.WhichWordsReviewDialog
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The old review mode's flashcards from their host: a word bank word, "Swipe game" among the review
 * types, then review mode (the demo learner is free, so the purchase popup is started over it). With
 * the screen's own setting to move on after a second, the cards turned over move on by themselves,
 * and after the last one the finish sheet offers its three choices; "Finish for now" asks which words
 * to review, and "Recent words" there loads them into the list in place of the cards reviewed.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class OldFlashcardsReviewEndTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun cardsMovingOnAfterASecondEndOnTheFinishChoices() {
        BackendRunner.dropCrashGuardLoop()
        val users = signInDemoLearner(app, backend)
        skipAsKnown("Token ${users.token!!}", listOf(201L, 202L), backend.baseUrl)
        // the word bank's first word, and the flashcards among the review types it offers
        val bankStart = host.start(ToWordbank.buildIntent())
        val bank = bankStart.get()
        val words = bank.findViewById<RecyclerView>(R.id.cards_list)
        idleUntil { (words.adapter?.itemCount ?: 0) >= 2 }
        words.measure(0, 0)
        words.layout(0, 0, 1080, 1920)
        words.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        fun types() = bank.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ChooseReviewTypeDialog>().singleOrNull()
        idleUntil { types()?.dialog?.isShowing == true }
        relaidOutWindows()
        idleFor(500)
        touchView(findTextView(types()!!.requireDialog().window!!.decorView) { it.text.toString() == "Swipe game" }!!)
        // the word bank's host hands the review on to review mode's host
        val hosts = mutableListOf<ActivityController<out FeatureActivity>>(bankStart)
        repeat(2) {
            val from = hosts.last().get()
            idleUntil { shadowOf(from).peekNextStartedActivity() != null }
            hosts += host.start(shadowOf(from).nextStartedActivity)
        }
        val activity = hosts.last().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ReviewModeFragment>().single()
        idleUntil { screen.viewModel.cards.value?.current is Resource.Success }
        val size = app.resources.displayMetrics
        // a frame: the screen laid out one screen in size, the list's animations and moves run
        fun frame() = repeat(2) {
            activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            activity.window.decorView.layout(0, 0, size.widthPixels, size.heightPixels)
            idleFor(1000)
        }
        frame()

        // the screen's setting to move on after 1 s, stored as its settings sheet (the help button) stores it, in the
        // preferences the screen reads (Prefs keeps the sandbox's first ones; the sheet would write this test's own)
        Prefs.putById(RepositoryR.string.auto_move_on_level_completed_preference, ReviewModeAutoMoveOption.DELAY_1_SEC.prefValue)

        // each card turned over, as a finger on it does; the screen moves on by itself
        val cards = screen.binding.studyCards
        fun sheet() = screen.childFragmentManager.fragments.filterIsInstance<ReviewFinishBottomSheet>()
            .singleOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView
        for (i in 0 until cards.adapter!!.itemCount) {
            (0 until cards.childCount).map(cards::getChildAt).filterIsInstance<ReviewModeMemorizeCard>()
                .single { cards.getChildAdapterPosition(it) == i }
                .findViewById<View>(com.dalrivan.speakly.libraries.speaklyView.R.id.flip_view).performClick()
            frame()
        }
        idleUntil { sheet() != null }
        relaidOutWindows()
        idleFor(500)
        assertEquals(listOf("Finish for now", "Restart", "Continue"), sheet()?.let(::shownViewTexts))
        touchView(findTextView(sheet()!!) { it.text.toString() == "Finish for now" }!!)
        idleUntil { screen.childFragmentManager.fragments.any { it is WhichWordsReviewDialog } }
        assertEquals(true, screen.childFragmentManager.fragments.any { it is WhichWordsReviewDialog })

        // "Recent words" there loads those words into the list in place of the cards reviewed (the list is on the last one)
        fun whichWords() = screen.childFragmentManager.fragments.filterIsInstance<WhichWordsReviewDialog>()
            .singleOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView
        idleUntil { whichWords() != null }
        relaidOutWindows()
        idleFor(500)
        val reviewed = screen.viewModel.cards.value
        touchView(findTextView(whichWords()!!) { it.text.toString() == "Recent words" }!!)
        idleUntil { screen.viewModel.cards.value !== reviewed && screen.viewModel.cards.value?.current is Resource.Success }
        frame()
        assertEquals(true, (0 until cards.childCount).map(cards::getChildAt).any { it is ReviewModeMemorizeCard })

        activity.controller!!.finish()
        hosts.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

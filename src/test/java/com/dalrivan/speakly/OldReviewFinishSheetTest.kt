package com.dalrivan.speakly

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.shownViewTexts
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.touchView
import com.dalrivan.speakly.features.reviewMode.core.ToReviewMode
import com.dalrivan.speakly.features.reviewMode.view.ReviewFinishBottomSheet
import com.dalrivan.speakly.features.reviewMode.view.listening_review.ListeningReviewFragment
import com.dalrivan.speakly.features.reviewMode.view.listening_review.ListeningReviewService
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.WhichWordsReviewDialog
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The old review mode's listening review from its host (ToReviewMode on FeatureActivity): once the list has played to its
 * end, the finish sheet offers its three choices, and "Finish for now" asks which words to review. The demo learner is free,
 * so the controller also starts the purchase popup over the screen (its licence check); the screen beneath plays on.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
// the playback service's notification decodes a colour as a bitmap: Android's decoder answers null, the legacy shadow throws
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldReviewFinishSheetTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    /** The main looper run on in 100 ms steps (with time for the player's thread) until [done] holds. */
    private fun idleUntil(done: () -> Boolean) = repeat(300) {
        if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    @Test
    fun theListPlayedToItsEndOffersTheFinishChoicesAndFinishForNowAsksWhichWords() {
        BackendRunner.dropCrashGuardLoop()
        val users = signInDemoLearner(app, backend)
        skipAsKnown("Token ${users.token!!}", listOf(201L, 202L, 203L), backend.baseUrl)
        // the system's part: the screen binds the playback service; it is created once bound, as review mode's
        // controller has by then loaded the module its player comes from
        val service = Robolectric.buildService(ListeningReviewService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ListeningReviewService::class.java),
            service.get().onBind(null))
        val params = ReviewModeParams(ReviewWhichWords.ALL, ReviewType.LISTENING, cardId = 201)
        val start = host.start(ToReviewMode.createIntent("ClassRoom", ReviewModeData(0, null, params)))
        service.create()
        val activity = start.get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ListeningReviewFragment>().single()
        val list = screen.binding.cardsList
        // the list heading and the three words
        idleUntil { (list.adapter?.itemCount ?: 0) == 4 }
        relaidOutWindows()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the last word tapped: it plays, and the list has played to its end
        (0 until list.childCount).map(list::getChildAt).single { list.getChildAdapterPosition(it) == 3 }.performClick()

        fun sheet(): View? = screen.childFragmentManager.fragments.filterIsInstance<ReviewFinishBottomSheet>()
            .singleOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView
        idleUntil { sheet() != null }
        relaidOutWindows()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("Finish for now", "Restart", "Continue"), shownViewTexts(sheet()!!))
        touchView(findTextView(sheet()!!) { it.text.toString() == "Finish for now" }!!)
        idleUntil { screen.childFragmentManager.fragments.any { it is WhichWordsReviewDialog } }
        assertEquals(true, screen.childFragmentManager.fragments.any { it is WhichWordsReviewDialog })

        activity.controller!!.finish()
        start.pause().stop().destroy()
        service.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun playBeforeAWordIsChosenPlaysFromTheFirstWord() {
        BackendRunner.dropCrashGuardLoop()
        val users = signInDemoLearner(app, backend)
        skipAsKnown("Token ${users.token!!}", listOf(201L, 202L, 203L), backend.baseUrl)
        val service = Robolectric.buildService(ListeningReviewService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ListeningReviewService::class.java),
            service.get().onBind(null))
        val params = ReviewModeParams(ReviewWhichWords.ALL, ReviewType.LISTENING, cardId = 201)
        val start = host.start(ToReviewMode.createIntent("ClassRoom", ReviewModeData(0, null, params)))
        service.create()
        val activity = start.get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ListeningReviewFragment>().single()
        val list = screen.binding.cardsList
        idleUntil { (list.adapter?.itemCount ?: 0) == 4 }
        relaidOutWindows()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the play control, no word tapped yet: the first word plays, its row the one not dimmed
        screen.binding.previousIcon.performClick()
        fun rows() = (1..3).map { p -> (0 until list.childCount).map(list::getChildAt).single { list.getChildAdapterPosition(it) == p }.alpha }
        idleUntil { rows() == listOf(1f, 0.6f, 0.6f) }
        assertEquals(listOf(1f, 0.6f, 0.6f), rows())

        activity.controller!!.finish()
        start.pause().stop().destroy()
        service.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

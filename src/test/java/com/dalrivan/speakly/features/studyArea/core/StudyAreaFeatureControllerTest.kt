package com.dalrivan.speakly.features.studyArea.core

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.NewWordCard
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old study area from its host: the study-area controller, started in a plain activity as
 * its router starts it (ToStudyArea), shows the learner's first card from the backend replacement
 * (a new word) with the settings cog (report flag off); seeing it and going on records the answer on
 * the server and shows the next card, also past the answer that reaches the daily goal.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class StudyAreaFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theFirstCardComesFromTheServerAndAnAnswerMovesOn() {
        BackendRunner.dropCrashGuardLoop()
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            // the classroom that opens the study area has loaded the learner's progress
            settle(users.loadStudyProgress(users.flang!!.id))
            // the learner's learning focus is chosen (else the controller opens its choice first)
            GlobalContext.get().get<LearningFocusFeature>().selectChoice(LearningFocusChoice.MULTIPLE_CHOICE)
            val start = startHostActivity(ToStudyArea.buildIntent())
            val activity = start.get()
            val controller = StudyAreaFeatureController(activity, android.R.id.content)
            controller.onReady()
            idleUntil { activity.supportFragmentManager.fragments.any { it is StudyAreaFragment } }
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<StudyAreaFragment>().single()
            fun shownCard() = (0 until screen.binding.linearContainer.childCount)
                .map(screen.binding.linearContainer::getChildAt).filterIsInstance<NewWordCard>().singleOrNull()
            fun translation(card: NewWordCard) = card.findViewById<TextView>(R.id.I1).text.toString()

            val cards = backend.state.cards.getValue(users.flang!!.id)
            idleUntil { shownCard() != null }
            // the server's first card for the demo learner, a new word, in the learner's language
            assertEquals(backend.state.cardTranslation(cards[0], users.blang!!.id), translation(shownCard()!!))
            assertEquals(View.VISIBLE, screen.binding.toolbarBinding.cog.visibility)
            assertEquals(View.GONE, screen.binding.toolbarBinding.reportFlag.visibility)

            // seen (the card tapped) and gone on from: the answer is recorded, the next card shown
            shownCard()!!.findViewById<View>(R.id.W).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shownCard()!!.findViewById<View>(R.id.K1).performClick()
            val next = backend.state.cardTranslation(cards[1], users.blang!!.id)
            idleUntil { shownCard()?.let(::translation) == next }
            assertEquals(next, translation(shownCard()!!))
            val progress = backend.state.userByEmail("demo@speakly.test")!!.progressIn(users.flang!!.id)
            assertEquals(1, progress.card(cards[0].id).correct)

            // four more seen and gone on from: the fifth reaches the daily goal (5 points, a point a card), and the next card follows
            for (i in 1..4) {
                shownCard()!!.findViewById<View>(R.id.W).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                shownCard()!!.findViewById<View>(R.id.K1).performClick()
                val following = backend.state.cardTranslation(cards[i + 1], users.blang!!.id)
                idleUntil { shownCard()?.let(::translation) == following }
            }
            assertEquals(backend.state.cardTranslation(cards[5], users.blang!!.id), translation(shownCard()!!))

            controller.finish()
            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

package com.dalrivan.speakly.features.liveSituation.core

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.features.liveSituation.view.LiveSituationFragment
import com.dalrivan.speakly.features.liveSituation.view.LiveSituationPracticeFragment
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationPracticeViewModel
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationPracticeViewModel.State
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old live situation's share from its host: the live-situation controller, started as its router starts it
 * (ToLiveSituation with the situation's id), shows the server's situation; a free learner is offered
 * the purchase popup over it; its practice button starts the conversation with the bot's first line.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class LiveSituationFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theSituationShowsAndItsPracticeStartsWithTheBotsLine() {
        BackendRunner.dropCrashGuardLoop()
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            signInDemoLearner(app, backend)
            val start = startHostActivity(ToLiveSituation.createIntent(601L, LiveSituationOpenedFrom.Classroom))
            val activity = start.get()
            val controller = LiveSituationFeatureController(ToLiveSituation.getLiveSituationId(activity.intent),
                ToLiveSituation.getOpenedFrom(activity.intent), activity, android.R.id.content)
            controller.onReady()
            shadowOf(Looper.getMainLooper()).idle()
            // the licence check stays in force: a free learner is sent to the purchase popup
            assertEquals(ToPurchasePopup.action, shadowOf(activity).nextStartedActivity.action)

            val fragments = activity.supportFragmentManager
            val situation = fragments.fragments.filterIsInstance<LiveSituationFragment>().single()
            idleUntil { situation.binding.caption.text.isNotEmpty() }
            assertEquals("En la cafetería", situation.binding.caption.text.toString())
            assertEquals("Order a drink in a café.", situation.binding.tvDescription.text.toString())

            // practice: the conversation starts with the bot's first line
            situation.binding.titleText.performClick()
            idleUntil { fragments.fragments.any { it is LiveSituationPracticeFragment } }
            val practice = fragments.fragments.filterIsInstance<LiveSituationPracticeFragment>().single()
            idleUntil { practice.viewModel.stateData.value != null }
            assertEquals(View.VISIBLE, practice.binding.botMessage1.root.visibility)
            assertEquals(View.GONE, practice.binding.userMessage1.root.visibility)
            // the bot says its line: its recording plays while the answer panel waits; once the
            // player is done with it (the player's thread may be first), the preview opens
            val state = practice.viewModel.stateData.value
            assertEquals(LiveSituationPracticeViewModel.Step.FIRST, state!!.step)
            if (state is State.BotSpeaks) {
                assertEquals(View.VISIBLE, practice.binding.botMessage1.lottieAudio.visibility)
                assertEquals(View.GONE, practice.binding.answerPanel.root.visibility)
            } else {
                assertTrue(state is State.PreviewInput)
                assertEquals(View.VISIBLE, practice.binding.answerPanel.root.visibility)
            }

            controller.finish()
            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

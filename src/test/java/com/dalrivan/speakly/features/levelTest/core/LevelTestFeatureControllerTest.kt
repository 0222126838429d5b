package com.dalrivan.speakly.features.levelTest.core

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.features.levelTest.view.LevelTestIntroFragment
import com.dalrivan.speakly.features.levelTest.view.studyCards.LevelTestMemorizeCard
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.libraries.androidUtils.text.tokenizeSentence
import com.dalrivan.speakly.libraries.loadOldStudyRemoteStandIn
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.WriteCard
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The old placement test from its host: the level-test controller, started as its router starts it (ToLevelTest, TEST),
 * opens the intro; its start leads to the question screen, which shows the server's questions in
 * turn: two on the memorize card (one chosen, one not known), then one to write on the write card;
 * each answer goes to the next question, and the server counts the right ones. (The program's application, for its
 * audio player.)
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class LevelTestFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theFirstQuestionIsWrittenAndTheNextOneFollows() {
        BackendRunner.dropCrashGuardLoop()
        // its own backend replacement, as the other old screens' tests (the run's shared one is changed by other tests)
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            signInDemoLearner(app, backend)
            loadOldStudyRemoteStandIn()
            val start = startHostActivity(ToLevelTest.createIntent(LevelTestFeatureController.StartFrom.TEST))
            val activity = start.get()
            val controller = LevelTestFeatureController(ToLevelTest.getStartFrom(activity.intent), activity, android.R.id.content)
            controller.onReady()
            shadowOf(Looper.getMainLooper()).idle()

            val fragments = activity.supportFragmentManager
            fragments.fragments.filterIsInstance<LevelTestIntroFragment>().single().binding.subtitleText.performClick()
            val question = waitFor { fragments.fragments.filterIsInstance<LevelTestFragment>().singleOrNull() }
            fun <T> card(step: Int, type: Class<T>) = waitFor {
                val shown = question.viewModel.exerciseLiveDataValue.value as? Resource.Success<LevelTestViewModel.ExerciseData>
                question.studyCard.takeIf { type.isInstance(it) && shown?.payload?.test?.exercise?.step == step }?.let(type::cast)
            }
            // the first question: choose the sentence, then go on; the second: "I don't know"
            val choice = card(1, LevelTestMemorizeCard::class.java)
            choice.findViewById<ViewGroup>(R.id.g).getChildAt(0).performClick()
            choice.findViewById<View>(R.id.K).performClick()
            card(2, LevelTestMemorizeCard::class.java).findViewById<View>(R.id.L).performClick()

            // the third: tap to listen; after the sentence the inputs open, one for each word of the server's sentence
            val write = card(3, WriteCard::class.java)
            write.findViewById<View>(R.id.X).performClick()
            val inputs = editTexts(waitFor { write.findViewById<View>(R.id.Z2).takeIf { it.visibility == View.VISIBLE } })
            val test = backend.state.users.values.single { it.email == "demo@speakly.test" }.levelTests.values.last()
            val phrase = backend.state.cardsById.getValue(test.getAsJsonArray("cards")[2].asLong).phrase
            val words = phrase.tokenizeSentence().filterNot { it.hasPunctuation() }
            assertEquals(words.size, inputs.size)
            inputs.zip(words).forEach { (input, word) -> input.setText(word) }
            shadowOf(Looper.getMainLooper()).idle()
            write.findViewById<View>(R.id.r0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            write.findViewById<View>(R.id.K1).performClick()

            card(4, LevelTestMemorizeCard::class.java)
            // the server counted the chosen and the written answers right, the unknown one wrong
            assertEquals(2, test.get("result").asInt)

            controller.finish()
            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T : Any> waitFor(get: () -> T?): T {
        idleUntil { get() != null }
        return get()!!
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

}

package com.dalrivan.speakly.features.levelTest.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.levelTest.core.di.levelTestFeatureModule
import com.dalrivan.speakly.features.levelTest.view.LevelTestIntroFragment
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.loadOldStudyRemoteStandIn
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old level test as its controller joins it: with the controller's module loaded around
 * its view model, the intro shows and its start button asks the controller for the test; the
 * test's view model then shows the first question the server picks for the learner's language.
 * (The controller itself and the question screen stay out with the old write card.)
 */
@RunWith(RobolectricTestRunner::class)
class LevelTestIntroTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theIntroStartsTheTestAndTheFirstQuestionComesFromTheServer() {
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            loadOldStudyRemoteStandIn()
            val start = startHostActivity()
            val activity = start.get()
            val featureVM = LevelTestFeatureControllerViewModel()
            loadKoinModules(levelTestFeatureModule(featureVM))
            val intro = LevelTestIntroFragment.creator(false)()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, intro).commitNow()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("Start the test", intro.binding.subtitleText.text.toString())
            intro.binding.subtitleText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LevelTestFeatureControllerViewModel.Event.GoFromIntroToTest,
                featureVM.events.value!!.value)

            val test = GlobalContext.get().get<LevelTestViewModel>()
            test.loadLevelTestData()
            repeat(100) {
                if (test.exerciseLiveDataValue.value == null) Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val first = test.exerciseLiveDataValue.value as Resource.Success
            // the server's first pick for the demo learner's language: its first card, step 1
            val card = backend.state.cards[users.flang!!.id]!!.first()
            assertEquals(card.phrase, first.payload!!.test.exercise!!.sentence!!.phrase)
            assertEquals(1, first.payload!!.test.exercise!!.step)
            assertTrue(first.payload!!.test.exercise!!.sentence!!.pronunciationUrl.endsWith("/audio/cards/${card.id}.wav"))

            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

package com.dalrivan.speakly.features.studyArea.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.studyArea.core.di.studyAreaFeatureModule
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner

/**
 * The old study area as its controller joins it: with the controller's module loaded around
 * its view model, the study area's view model loads the learner's next card from the server, tells
 * the controller it has loaded, and an answer is sent and leads to the next card. (The controller,
 * its screen and the old study cards stay out.)
 */
@RunWith(RobolectricTestRunner::class)
class StudyAreaFeatureModuleTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theFirstCardComesFromTheServerAndAnAnswerMovesOn() {
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            // the classroom that opens the study area has loaded the learner's progress (the controller reads it too)
            settle(users.loadStudyProgress(users.flang!!.id))
            // the controller opens its learning-focus screen first, or marks the default choice (openLearningFocus)
            GlobalContext.get().get<LearningFocusFeature>().selectChoice(LearningFocusChoice.MULTIPLE_CHOICE)
            val featureVM = StudyAreaFeatureControllerViewModel()
            loadKoinModules(studyAreaFeatureModule(featureVM))
            val studyArea = GlobalContext.get().get<StudyAreaViewModel>()

            studyArea.loadInitialData()
            idleUntil { studyArea.studyAreaLiveData.value is Resource.Success }
            val first = (studyArea.studyAreaLiveData.value as Resource.Success).payload!!.exercise!!
            // the server's first pick for the demo learner's language: its first card
            val card = backend.state.cards[users.flang!!.id]!!.first()
            assertEquals(card.phrase, first.sentence!!.phrase)
            assertEquals(StudyAreaFeatureControllerViewModel.Event.OnInitialDataLoaded, featureVM.events.value!!.value)

            first.exerciseStatus.isAnswerCorrect = true
            studyArea.sendExerciseResultAndGetNextExercise()
            idleUntil { studyArea.nextExerciseLiveData.value != null }
            assertEquals(StudyAreaViewModel.SkipEvent.None, studyArea.nextExerciseLiveData.value!!.value)
            assertNotEquals(card.phrase, studyArea.currentStudyAreaData!!.exercise!!.sentence!!.phrase)
            val progress = backend.state.userByEmail("demo@speakly.test")!!.progressIn(users.flang!!.id)
            assertEquals(1, progress.card(card.id).correct)
        }
    }
}

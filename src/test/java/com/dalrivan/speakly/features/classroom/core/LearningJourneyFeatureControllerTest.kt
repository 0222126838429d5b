package com.dalrivan.speakly.features.classroom.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.classroom.view.LearningJourneyFragment
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The old learning journey from its host: the journey controller, started as its router
 * (NavigationClassroomKt, ToLearningJourney) starts it, shows every level and the chapters of the
 * learner's level that the backend replacement gives.
 */
@RunWith(RobolectricTestRunner::class)
class LearningJourneyFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Test
    fun theJourneyShowsTheLevelsAndTheLearnersChapters() {
        val users = signInDemoLearner(app, backend)
        // the learner's progress, as the app loads it on start
        settle(users.loadStudyProgress(users.flang!!.id))
        val start = startHostActivity()
        val activity = start.get()
        val controller = LearningJourneyFeatureController(activity, android.R.id.content)
        controller.onReady()

        fun journey() = activity.supportFragmentManager.fragments.filterIsInstance<LearningJourneyFragment>().singleOrNull()
        idleUntil { (journey()?.bindingOrNull?.chapters?.adapter?.itemCount ?: 0) > 0 }
        val journey = journey()!!
        assertEquals(SpeaklyLevels.speaklyLevels.size, journey.binding.levels.adapter!!.itemCount)
        val data = journey.viewModel.getClassroomData()
        assertEquals(data.speaklyLevelChapters.size, journey.binding.chapters.adapter!!.itemCount)

        controller.finish()
        start.destroy()
    }
}

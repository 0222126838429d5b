package com.dalrivan.speakly.features.classroom.core

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.classroom.view.LearningJourneyFragment
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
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
    private val previous: String? = System.getProperty(BASE_URL)

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        if (previous == null) System.clearProperty(BASE_URL) else System.setProperty(BASE_URL, previous)
    }

    @Test
    fun theJourneyShowsTheLevelsAndTheLearnersChapters() {
        System.setProperty(BASE_URL, backend.startServer())
        val users = signInDemoLearner(app, backend)
        // the learner's progress, as the app loads it on start
        settle(users.loadStudyProgress(users.flang!!.id))
        val start = Robolectric.buildActivity(AppCompatActivity::class.java)
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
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

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}

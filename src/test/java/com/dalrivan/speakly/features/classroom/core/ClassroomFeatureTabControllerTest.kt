package com.dalrivan.speakly.features.classroom.core

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old classroom from its host: the classroom tab controller, started as its router
 * (NavigationClassroomKt, ToClassroom) starts it, shows the classroom with the day's tasks the
 * backend replacement gives a learner who has words: the daily goal first, then the secondary tasks;
 * the analytics consent it asks for, accepted, leaves it showing.
 */
@RunWith(RobolectricTestRunner::class)
class ClassroomFeatureTabControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Test
    fun theClassroomShowsTheDaysTasks() {
        synchronized(backend.state) { backend.state.userByEmail("demo@speakly.test")!!.progressIn(2).placementOffset = 8 }
        val users = signInDemoLearner(app, backend)
        // the learner's progress, as the app loads it on start
        settle(users.loadStudyProgress(users.flang!!.id))
        val start = startHostActivity()
        val activity = start.get()
        val controller = ClassroomFeatureTabController(activity.supportFragmentManager, android.R.id.content, android.R.id.content, activity)
        controller.onReady()

        fun classroom() = activity.supportFragmentManager.fragments.filterIsInstance<ClassroomFragment>().singleOrNull()
        idleUntil { (classroom()?.viewModel?.currentTasksLiveData?.value?.size ?: 0) > 1 }
        val classroom = classroom()!!
        val tasks = classroom.viewModel.currentTasksLiveData.value!!
        assertEquals(StudyTaskType.ReachDailyGoal, tasks.first().type)
        // a learner with words sees the tasks, not the new learner's card
        assertEquals(View.GONE, classroom.binding.zeroTask.root.visibility)
        // the secondary tasks the learner can do today (at 8 learned words a listening exercise, a song) are listed
        assertTrue(classroom.binding.secondaryTasks.adapter!!.itemCount >= 2)
        // the link that goes on studying (shown once the learner has points) has its label
        assertTrue((classroom.binding.continueVocabularyBtn as TextView).text.isNotBlank())
        // the first visit asks for the analytics consent; accepting it logs the classroom's opening
        fun find(v: View): View? = if (v is TextView && v.text.toString().equals("accept all", true)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        relaidOutWindows().firstNotNullOf(::find).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Analytics.isAnalyticsConsentGranted())
        assertTrue(classroom.isVisible)

        controller.finish()
        start.destroy()
    }
}

/*
 * Drives the learning-focus popup for a signed-in demo learner whose study progress is loaded
 * first. The shared LearningFocusFeature from Koin is reset, and a new Koin module gives the popup
 * actions that only count their calls. The popup is added straight to a bare activity, and two
 * views are clicked in turn. After each click, the counters and the feature's stored choice show
 * which action was reached.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The learning-focus popup, with the feature from the old libraries' start and the popup's own
 * Koin module, asks a free user for the first choice: another choice is kept for Premium (the user
 * is sent to the study area), and continuing saves the offered choice and closes the popup.
 */
@RunWith(RobolectricTestRunner::class)
class LearningFocusFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Test
    fun freeUserSavesTheOfferedChoice() {
        val users = signInDemoLearner(app, backend)
        // The learned language's study progress is loaded and waited for before any popup exists,
        // so the popup starts from a loaded learner.
        settle(users.loadStudyProgress(users.flang!!.id))
        val feature = GlobalContext.get().get<LearningFocusFeature>()
        // The feature instance is shared through Koin, so it is reset before the popup runs;
        // otherwise a choice kept from earlier work could satisfy the final TYPING check on its
        // own.
        feature.reset()
        var studyArea = 0
        var closed = 0
        // These counting actions are registered before the popup is created so the popup resolves
        // them; both counters start at 0, so each later assert of 1 means exactly one call.
        loadKoinModules(learningFocusFeatureModule("study_area", object : LearningFocusFeatureActions {
            override fun openStudyArea() { studyArea++ }
            override fun close() { closed++ }
            override fun onEnter() = Unit
        }))
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // createFragmentFactory returns a factory function, and the trailing () calls it to get
        // the fragment for the MakeFirstChoice case.
        val popup = LearningFocusFragment.createFragmentFactory("study_area", LearningFocusCase.MakeFirstChoice)()
        // commitNow attaches the popup synchronously, so requireView works once the looper has run
        // the posted work.
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        popup.requireView().findViewById<View>(R.id.e).performClick()
        assertEquals(1, studyArea)
        popup.requireView().findViewById<View>(R.id.a).performClick()
        // Advancing the looper clock by one second lets work that the second click posts with a
        // delay run before close and the saved choice are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, closed)
        assertEquals(LearningFocusChoice.TYPING, feature.choice)
        // Destroying the activity and idling again lets the popup's teardown finish inside this
        // test.
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

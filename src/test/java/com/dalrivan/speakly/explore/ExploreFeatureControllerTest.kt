package com.dalrivan.speakly.explore

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.listeningExercises.le_listing.ListeningExerciseListFragment
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The old explore screen from its host: the explore controller, started as its router
 * (NavigationExploreKt, ToExplore) starts it, opens on the live-situation page, which lists the
 * situations the server has at the learner's level with the unlock count; its listening page lists
 * the learner's exercises.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theLiveSituationPageListsTheServersSituations() {
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            val start = startHostActivity()
            val activity = start.get()
            val controller = ExploreFeatureController(activity.supportFragmentManager, android.R.id.content, activity)
            controller.onReady()

            fun page() = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<LiveSituationListFragment>()?.singleOrNull()
            repeat(100) {
                if ((page()?.binding?.recyclerView?.adapter?.itemCount ?: 0) < 2) Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            val page = page()!!
            val rv = page.binding.recyclerView
            rv.measure(0, 0)
            rv.layout(0, 0, 1080, 1920)
            val titles = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.f).text.toString() }
            // the demo learner (Spanish, no words yet) is at the first level; both of its situations are locked
            assertEquals(listOf("En la cafetería", "En el hotel"), titles)
            assertEquals("0 of 2 unlocked", page.binding.footerSubtitle.text.toString())

            // the listening page lists the exercises of the learner's language (ApiFactory's list call)
            activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single().binding.viewPager.setCurrentItem(1, false)
            fun listening() = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<ListeningExerciseListFragment>().singleOrNull()
            repeat(100) {
                if ((listening()?.binding?.recyclerView?.adapter?.itemCount ?: 0) < 2) Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            val le = listening()!!.binding.recyclerView
            le.measure(0, 0)
            le.layout(0, 0, 1080, 1920)
            assertEquals(listOf("En el mercado", "Una llamada"), (0 until le.childCount).map { le.getChildAt(it).findViewById<TextView>(R.id.f).text.toString() })

            controller.finish()
            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The live-situation page's subtitle asks for the daily summary: the controller's model sends the daily-summary event, not the study area's. */
    @Test
    fun theDailySummaryIsWhatOpeningTheDailySummarySends() {
        val model = ExploreFeatureControllerViewModel()
        model.openDailySummary()
        assertEquals(ExploreFeatureControllerViewModel.Event.GoToDailySummary, model.eventLiveData.value?.value)
    }
}

package com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.FirstDayGoalFeature
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

/**
 * The old daily-summary popup (its hosts, the review-mode and music controllers, stay out with the old
 * routers), built by its factory with a feature's view-model name in a plain activity, shows the
 * signed-in user's journey from the backend replacement: the goal, the streak and their plural labels.
 * Continue leads to the first-day goal's sign-up step until a daily goal was reached once, then home;
 * the two block icons lead back and close.
 */
@RunWith(RobolectricTestRunner::class)
class DailySummaryDialogFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Test
    fun showsTheJourneyAndLeadsOnFromItsButtons() {
        val users = signInDemoLearner(app, backend)
        val journey = (settle(users.loadUserJourney(false)) as Resource.Success<UserJourney>).payload!!
        FirstDayGoalFeature.resetReachedCount()

        val calls = mutableListOf<String>()
        loadKoinModules(dailySummaryModule("music", object : DailySummaryActions {
            override fun onEnter() { calls += "enter" }
            override fun onDismiss() {}
            override fun onShareClicked() {}
            override fun onContinueClicked() {}
            override fun onBackClicked() {}
            override fun navigateSignUp() { calls += "signUp" }
            override fun navigateHome() { calls += "home" }
            override fun navigateUp() { calls += "up" }
            override fun close() { calls += "close" }
        }))
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val popup = DailySummaryDialogFragment.createFactory("music")()
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        idleUntil { popup.binding.firstLabel.text.isNotEmpty() }

        with(popup.binding) {
            // The day's goal reached: a new learner's goal is the free plan's 5 points, one of the app's goals.
            assertEquals("5/5", firstLabel.text.toString())
            assertEquals("${journey.streaks}", fourthLabel.text.toString())
            val streakLabel = app.resources.getQuantityString(ViewR.plurals.c, journey.streaks)
            assertEquals(streakLabel.replaceFirstChar { it.uppercase() }, fifthLabel.text.toString())
            assertEquals(View.VISIBLE, summaryGroup.visibility)
        }
        fun tap(id: Int) = popup.binding.root.findViewById<View>(id).performClick()
        tap(R.id.c)
        FirstDayGoalFeature.incrementReachedCount()
        tap(R.id.c)
        tap(R.id.f0)
        tap(R.id.C0)
        assertEquals(listOf("signUp", "home", "up", "close"), calls)

        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

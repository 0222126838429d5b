package com.dalrivan.speakly.feature.leagues

import android.os.Looper
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.LeaguesKey
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The week-reset summary, opened in the app as the splash opens it, names the league the learner is in. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class WeeklyResetSummaryEntryTest {
    @Test
    fun theSummaryOpenedOverHomeNamesTheLeague() {
        // The classroom's loading shimmer would otherwise draw its next frame at once, for ever.
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val stack = controller.get().savedStateNavBackStack
            idleUntil { stack.isBackStackInitialized() && stack.backStack.lastOrNull() == HomeKey.HomeScreenKey }
            // As SplashScreenNavigatorImpl.navigateToLeagueResetSummary pushes it after a week's reset.
            stack.backStack.add(LeaguesKey.WeeklyResetSummaryScreenKey("Gold", 1L, "2026-12-14T00:00:00+00:00", "unchanged"))
            val root = controller.get().window.decorView
            val title = controller.get().getString(R.string.leagues_change_gold)
            idleUntil { title in screenTexts(root) }
            assertTrue(screenTexts(root).toString(), title in screenTexts(root))
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}

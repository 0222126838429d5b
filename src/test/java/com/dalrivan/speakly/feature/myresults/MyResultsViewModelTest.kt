/*
 * Checks MyResultsViewModel over the real user repository and the leagues API from the backend
 * repositories. The target-language and subscription flows are drained first. The test then polls
 * until both the user statistics and the league position are Success, and checks the name, the
 * seven daily points and the two flags.
 */
package com.dalrivan.speakly.feature.myresults

import android.os.Looper
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My results shows the server's statistics of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MyResultsViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun statisticsOfTheLastWeekArriveWithTheUsersName() = runBlocking {
        // last() collects each flow to completion, so these lines return only after both flows
        // finish.
        BackendRepositories(folder.root).use { repos ->
            repos.global.observeTargetLangs().last()
            repos.users.observeSubscriptions().last()
            // A navigator that does nothing, since this test checks no navigation.
            val navigator = object : MyResultsNavigator {
                override fun navigateToLeagueLeaderboard(leagueName: String, subleagueId: Long, periodEnd: String) = Unit
                override fun navigateToSettings() = Unit
            }
            val model = MyResultsViewModel(navigator, repos.users, repos.dispatchers, repos.analytics, repos.retrofit.create(LeaguesApi::class.java))
            // Once both values are Success the remaining rounds do nothing, so the wait is at most
            // about 100 × 120 ms. If the statistics are still not Success after that, the cast
            // below throws.
            repeat(100) {
                if (model.userStats.value !is Resource.Success || model.leaguesPosition.value !is Resource.Success) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(20)
                }
            }
            // data must be non-null for a Success, or the !! throws.
            val stats = (model.userStats.value as Resource.Success).data!!
            assertEquals("Demo", stats.userName)
            // The server answers one entry a day for the last week: no fourteen-day tab.
            assertEquals(7, stats.sevenDaysPoints.size)
            assertFalse(stats.shouldShowFourteenDays)
            assertFalse(stats.isGuest)
            // The league position arrives (or stands as null) without holding the statistics back.
            assertTrue(model.leaguesPosition.value is Resource.Success)
            // Clearing through a throwaway store cancels the model's viewModelScope before the
            // repositories close.
            ViewModelStore().apply { put("myResults", model) }.clear()
        }
    }
}

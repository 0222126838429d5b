/*
 * Draws the leaderboard screen over a LeaguesViewModel built on the test backend's leagues API and
 * checks that the user's rank, the remaining time and the rows' order and statuses come from the
 * server. The user's id is read from their motivation data, and the week's end from the server's
 * league position, as My results would hand it on. The navigator records back and guest sign-up,
 * so the test can check that onBackClick leaves the screen.
 */
package com.dalrivan.speakly.feature.leagues

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardScreen
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Leagues: the leaderboard screen loads the subleague from the server and shows the user's rank in it; back leaves it. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theLeaderboardShowsTheUsersRankAndBackLeavesIt() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // The user's id, which the leaderboard rows are matched against below.
        val me = awaitIdlingMain { repos.users.fetchMotivation()!!.userId!! }
        // Collects the routes taken; only back and guest sign-up are recorded.
        val leftWith = mutableListOf<String>()
        val navigator = object : LeaguesNavigator {
            override fun navigateBack() { leftWith += "back" }
            override fun navigateToGuestSignUp() { leftWith += "sign up" }
            override fun navigateToLeaderboardFromSummary(leagueId: String, subleagueId: Long, leagueName: String) = Unit
        }
        // A screen view tracker built from the real remote and local user sources, not from repos,
        // over the same data store.
        val tracker = ScreenViewTracker(
            UserRemoteDataSourceImpl(repos.retrofit.create(UserApi::class.java), repos.processor),
            UserLocalDataSourceImpl(repos.dataStore, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), repos.analytics),
            AppSessionFeature(repos.dataStore), repos.dispatchers,
        )
        // The week's end as My results hands it on from the server's league position.
        val periodEnd = awaitIdlingMain { repos.retrofit.create(LeaguesApi::class.java).getLeaguesPosition().periodEnd!! }
        // The model is given the league name, the user's id and the server's period end; the API
        // instance is separate from the one read above.
        val model = LeaguesViewModel(navigator, "Bronze", me, periodEnd, repos.retrofit.create(LeaguesApi::class.java),
            repos.users, repos.analytics, repos.dispatchers, tracker)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LeaderboardScreen(PaddingValues(), model) }

        // Once the server's leaderboard is in, the screen shows the user's rank in it (sixth of six).
        idleUntil { "#6" in screenTexts(activity.window.decorView) }
        // Both the rank and the remaining-time label must be on screen.
        assertTrue(screenTexts(activity.window.decorView).containsAll(listOf("#6", "Time remaining")))
        // The remaining time is worked out from the server's period end, so it must not be all
        // zeros.
        assertTrue(model.timeRemaining.value.toString(), model.timeRemaining.value != TimeRemaining(0, 0, 0))
        val board = (model.leaderboard.value as Resource.Success).data
        // The first five players, in server order, come before the user.
        assertEquals(listOf("Lucía", "Tom", "Greta", "Pierre", "Sam"), board.users.take(5).map { it.firstName })
        // The user is the last row, which matches the "#6" shown.
        assertEquals(me, board.users.last().userId)
        // The statuses the rows' icons know: the top three go up, the last two down.
        assertEquals(listOf("promoted", "relegated"), listOf(board.users.first().status, board.users.last().status))

        // Checked at once, with no wait, so the back call must reach the navigator right away.
        model.onBackClick()
        assertEquals(listOf("back"), leftWith)
        ViewModelStore().apply { put("leagues", model) }.clear()
    }
}

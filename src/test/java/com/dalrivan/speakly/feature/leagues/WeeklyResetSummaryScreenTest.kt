/*
 * Checks the week-reset summary view model and its screen content over the test backend's leagues
 * API. In the first test the model loads the leaderboard, picks out the user's row by id and shows
 * their rank, and tapping OK hands the league's id, the Long passed second and its name to the
 * navigator. The second test wraps the real repository so that its held leaderboard leaves out the
 * user, and checks that the row then ends in an error instead of someone else's row. A private
 * helper finds the innermost clickable node with a given text and runs its click action.
 */
package com.dalrivan.speakly.feature.leagues

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.leagues.LeaguesPeriodFeature
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.leagues.ui.weeklyResetContent
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Week-reset summary: the screen shows the user's row of the finished week; OK opens the leaderboard. */
@RunWith(RobolectricTestRunner::class)
class WeeklyResetSummaryScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theSummaryShowsTheUsersRowAndOkOpensTheLeaderboard() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // The user's id, used as the row to find and as the model's second argument.
        val me = awaitIdlingMain { repos.users.fetchMotivation()!!.userId!! }
        // Records each call to navigateToLeaderboardFromSummary as (league id, Long, league name).
        val opened = mutableListOf<Triple<String, Long, String>>()
        val navigator = object : LeaguesNavigator {
            override fun navigateBack() = Unit
            override fun navigateToGuestSignUp() = Unit
            override fun navigateToLeaderboardFromSummary(leagueId: String, subleagueId: Long, leagueName: String) {
                opened += Triple(leagueId, subleagueId, leagueName)
            }
        }
        // A real repository over the leagues API, storing its period state in the shared data
        // store.
        val leagues = LeaguesRepositoryImpl(repos.retrofit.create(LeaguesApi::class.java), LeaguesPeriodFeature(repos.dataStore))
        // The model's first four arguments come back unchanged in the triple that OK sends to the
        // navigator.
        val model = WeeklyResetSummaryViewModel(navigator, "bronze", me, "Bronze", "promoted", leagues, repos.users, repos.analytics, repos.dispatchers)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { weeklyResetContent(PaddingValues(), model) }

        // Once the leaderboard is in, the card shows the user's row with their rank.
        idleUntil { model.userRow.value is Resource.Success }
        // The row must be the user's, found by matching userId.
        val row = (model.userRow.value as Resource.Success).data
        assertEquals(me, row.userId)
        // The rank is shown as "#" followed by the row's position.
        idleUntil { "#${row.currentPosition}" in screenTexts(activity.window.decorView) }
        assertTrue("#${row.currentPosition}" in screenTexts(activity.window.decorView))
        // Clicks the OK button through its semantics action, without a touch event.
        clickNodeWithText(activity.window.decorView, activity.getString(com.dalrivan.speakly.R.string.ok_btn))
        // Runs the main looper's queued work, so the click's navigation is done before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The navigator gets the league id, the user's id passed second and the league name,
        // exactly as given to the model.
        assertEquals(listOf(Triple("bronze", me, "Bronze")), opened)
        ViewModelStore().apply { put("summary", model) }.clear()
    }

    /**
     * A leaderboard without the user's row must end in an error and not fall back to another
     * player's row.
     */
    @Test
    fun aBoardWithoutTheUserShowsNoOtherPlayersRowAsTheirs() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val me = awaitIdlingMain { repos.users.fetchMotivation()!!.userId!! }
        val navigator = object : LeaguesNavigator {
            override fun navigateBack() = Unit
            override fun navigateToGuestSignUp() = Unit
            override fun navigateToLeaderboardFromSummary(leagueId: String, subleagueId: Long, leagueName: String) = Unit
        }
        val real = LeaguesRepositoryImpl(repos.retrofit.create(LeaguesApi::class.java), LeaguesPeriodFeature(repos.dataStore))
        // Loads the board once from the server; the wrapper below hands out a filtered copy of it.
        val board = awaitIdlingMain { real.loadLeaderboard(me) }
        // The held leaderboard lists only the other players of the subleague.
        val leagues = object : LeaguesRepository by real {
            // Only this member is overridden; every other call goes to the real repository through
            // delegation.
            override val leaderboard: SubleagueLeaderboardDto? = board.copy(users = board.users.filter { it.userId != me })
        }
        val model = WeeklyResetSummaryViewModel(navigator, "bronze", me, "Bronze", "promoted", leagues, repos.users, repos.analytics, repos.dispatchers)

        // Waits for any final state, since the one expected is an error rather than success.
        idleUntil { model.userRow.value !is Resource.Loading }
        // The state is the failure message, so an unexpected row shows what was found instead.
        assertTrue("${model.userRow.value}", model.userRow.value is Resource.Error)
        ViewModelStore().apply { put("summary", model) }.clear()
    }

    /** Runs the click action of the innermost clickable node that holds [text]. */
    private fun clickNodeWithText(root: View, text: String) {
        // Searches children first, so a clickable parent is taken only when no descendant matches;
        // the result is the innermost match, or null.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find)
                ?: n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.allTexts() }
        // firstNotNullOf throws if no root node holds a match, so a missing button fails here.
        val node = semanticsNodes(root).firstNotNullOf(::find)
        // The action is taken from the node's semantics config and invoked directly.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

/*
 * Checks the leaderboard cache of LeaguesRepositoryImpl: the repository keeps the last board it
 * loaded in its leaderboard property and leaves it untouched when a later load fails. setUp starts
 * the backend through BackendRepositories, creates LeaguesApi from its Retrofit instance, and
 * gives the period feature its own preferences file.
 */
package com.dalrivan.speakly.core.speaklyrepository.leagues

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.speaklylocal.leagues.LeaguesPeriodFeature
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The leaderboard cache of the leagues repository, through the real Retrofit stack against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeaguesRepositoryImplTest {
    private lateinit var repos: BackendRepositories
    private lateinit var repository: LeaguesRepositoryImpl
    /**
     * The user id the test loads a board for; the next id up has no subleague on the backend,
     * which the test uses to force a 404.
     */
    private val demoUserId = 1001L

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        repos = BackendRepositories(context.filesDir)
        val api = repos.retrofit.create(LeaguesApi::class.java)
        val dataStore = PreferenceDataStoreFactory.create {
            File(context.filesDir, "leagues-test.preferences_pb")
        }
        repository = LeaguesRepositoryImpl(api, LeaguesPeriodFeature(dataStore))
    }

    @After
    fun tearDown() {
        repos.close()
    }

    @Test
    fun loadedLeaderboardIsCachedAndSurvivesAFailedReload() = runBlocking {
        // Nothing is cached before the first load.
        assertNull(repository.leaderboard)

        val board = repository.loadLeaderboard(demoUserId)
        assertTrue(board.users.isNotEmpty())
        // The cached board is the very object the load returned, not an equal copy.
        assertSame(board, repository.leaderboard)

        // Another user's subleague is not found: the call throws and the cached board stays.
        try {
            repository.loadLeaderboard(demoUserId + 1)
            fail("a missing subleague must throw")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
        // The failed load did not replace or clear the board cached by the successful one.
        assertSame(board, repository.leaderboard)
    }
}

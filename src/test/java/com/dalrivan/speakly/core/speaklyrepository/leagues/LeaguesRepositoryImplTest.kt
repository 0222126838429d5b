package com.dalrivan.speakly.core.speaklyrepository.leagues

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklylocal.leagues.LeaguesPeriodFeature
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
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
    private lateinit var backend: SpeaklyBackend
    private lateinit var repository: LeaguesRepositoryImpl
    private val demoUserId = 1001L

    @Before
    fun setUp() {
        backend = SpeaklyBackend.startNew()
        val token = "Token " + backend.tokenFor("demo@speakly.test")
        val imports = object : RemoteImportDataProvider {
            override fun getToken(): String = token
            override fun getDefaultLanguage(): String = "en"
            override fun getLanguageOverride(): String? = null
            override fun getLastSyncTime(): Long? = null
        }
        val exports = object : RemoteExportDataProvider {
            override fun getUserAgent(): String = "speakly-test"
            override fun getWebsiteUrl(): String = backend.baseUrl
            override fun getApiBaseUrl(): String = backend.baseUrl
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val api = RetrofitManager(imports, exports, NetworkUtils(context)).buildRetrofit().create(LeaguesApi::class.java)
        val dataStore = PreferenceDataStoreFactory.create {
            File(context.filesDir, "leagues-test.preferences_pb")
        }
        repository = LeaguesRepositoryImpl(api, LeaguesPeriodFeature(dataStore))
    }

    @After
    fun tearDown() {
        backend.close()
    }

    @Test
    fun loadedLeaderboardIsCachedAndSurvivesAFailedReload() = runBlocking {
        assertNull(repository.leaderboard)

        val board = repository.loadLeaderboard(demoUserId)
        assertTrue(board.users.isNotEmpty())
        assertSame(board, repository.leaderboard)

        // Another user's subleague is not found: the call throws and the cached board stays.
        try {
            repository.loadLeaderboard(demoUserId + 1)
            fail("a missing subleague must throw")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
        assertSame(board, repository.leaderboard)
    }
}

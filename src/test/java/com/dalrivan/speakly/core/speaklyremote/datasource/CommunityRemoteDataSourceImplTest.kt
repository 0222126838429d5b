package com.dalrivan.speakly.core.speaklyremote.datasource

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.api.GlobalApi
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community and global remote data sources through the real Retrofit stack and response processor against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CommunityRemoteDataSourceImplTest {
    private lateinit var repos: BackendRepositories
    private lateinit var community: CommunityRemoteDataSource
    private lateinit var global: GlobalRemoteDataSource


    @Before
    fun setUp() {
        repos = BackendRepositories(ApplicationProvider.getApplicationContext<Context>().filesDir)
        val retrofit = repos.retrofit
        val processor = repos.processor
        community = CommunityRemoteDataSourceImpl(retrofit.create(CommunityApi::class.java), processor)
        global = GlobalRemoteDataSourceImpl(retrofit.create(GlobalApi::class.java), processor)
    }

    @After
    fun tearDown() {
        repos.close()
    }

    @Test
    fun languagesAndPairingsArriveAndAnUnknownProfileFails() = runBlocking {
        // The languages list is unwrapped from its response object.
        val languages = community.getLanguages()
        assertTrue(languages.any { it.code == "de" })

        // The pairings DTO reads the keys the backend serves: both sides of each pairing are filled.
        val pairings = global.getLangPairings().first()
        assertTrue(pairings.flangPairings.orEmpty().any { it.blangs.orEmpty().isNotEmpty() })
        assertTrue(pairings.blangPairings.orEmpty().any { it.flangs.orEmpty().isNotEmpty() })

        // A missing profile comes back as the processor's error, not as an empty value.
        assertThrows(ResponseErrorException::class.java) {
            runBlocking { community.getProfileDetail(987654L) }
        }
        Unit
    }
}

/*
 * Checks WordBankRepositoryImpl, built over real word-bank and favourite remote data sources,
 * against the backend that BackendRepositories starts for each test. Cards enter the word bank
 * only through learn, which posts to the backend's card skip endpoint with a plain OkHttp client
 * instead of the repository. The tests then read the weak, strong and review tabs and post reviews
 * through the repository. Each repository call is a Flow of Resource that result blocks on until
 * it settles.
 */
package com.dalrivan.speakly.core.speaklyrepository.wordbank

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.core.speaklymodel.DifficultyLevel
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The word bank repository through its remote data source and the real Retrofit stack against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class WordBankRepositoryImplTest {
    private lateinit var repos: BackendRepositories
    private lateinit var repository: WordBankRepositoryImpl
    /**
     * The language id passed to every word-bank query.
     */
    private val spanish = 2L


    @Before
    fun setUp() {
        // Opens user.preferences_pb in the application's filesDir.
        repos = BackendRepositories(ApplicationProvider.getApplicationContext<Context>().filesDir)
        val retrofit = repos.retrofit
        val processor = repos.processor
        repository = WordBankRepositoryImpl(
            DispatcherProviderImpl(),
            WordBankRemoteDataSourceImpl(retrofit.create(WordBankApi::class.java), processor),
            FavouriteRemoteDataSourceImpl(retrofit.create(FavouriteApi::class.java), processor),
        )
    }

    @After
    fun tearDown() {
        repos.close()
    }

    /** Marks a card as already known in the study flow, which puts it into the word bank. */
    private fun learn(cardId: Long) {
        // baseUrl is joined to the path with no separator, so it must end in a slash; the
        // Authorization header carries the same token the repositories use.
        val request = Request.Builder()
            .url(repos.backend.baseUrl + "cards/$cardId/skip/")
            .header("Authorization", repos.token)
            .post("{\"type\":1}".toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response; any non-2xx status fails the test here.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    /**
     * Blocks until the first Success or Error, skipping loading emissions.
     */
    private fun <T> Flow<Resource<T>>.result(): Resource<T> = runBlocking { first { it is Resource.Success || it is Resource.Error } }

    @Test
    fun learnedCardsFillTheWeakTabAndEachReviewEarnsItsPoints() {
        learn(201)
        learn(202)

        // Page 1 of the weak tab for the language, with null as the last argument.
        val page = (repository.getWeakCards(spanish, 1, null).result() as Resource.Success).data!!
        // Exactly the two learned cards, 201 before 202.
        assertEquals(listOf(201L, 202L), page.results.map { it.id })
        assertEquals(2, page.count)
        assertTrue(page.results.all { it.difficultyLevel == DifficultyLevel.WEAK })
        val strong = (repository.getStrongCards(spanish, 1, null).result() as Resource.Success).data!!
        // Both learned cards are weak, so the strong tab is empty.
        assertTrue(strong.results.isEmpty())

        // 5 points a review, whether or not the learner's daily goal of 5 is reached: the app tells of the points or of the goal.
        val achieved = (1..2).map {
            (repository.processReview(201).result() as Resource.Success).data!!.isPointsAchieved
        }
        assertEquals(listOf(true, true), achieved)
    }

    @Test
    fun reviewingACardOutsideTheWordBankIsAnError() {
        // Card 203 was never learned, so the review ends in an Error.
        assertTrue(repository.processReview(203).result() is Resource.Error)
        val empty = (repository.getAllReviewCards(spanish, 1, null).result() as Resource.Success).data!!
        // The failed review did not add 203 to the review tab.
        assertFalse(empty.results.any { it.id == 203L })
    }
}

package com.dalrivan.speakly.feature.wordbank

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepositoryImpl
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C8 flashcards review: the weak words of the word bank as cards; a favourite set on a card reaches the server. */
@RunWith(RobolectricTestRunner::class)
class FlashcardsViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun weakWordsAreReviewedAndAFavouriteIsSaved() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            repos.global.observeTargetLangs().last()
            repos.users.observeSubscriptions().last()
            val token = "Token " + repos.backend.tokenFor("demo@speakly.test")
            // Cards skipped as known in the study flow go into the word bank as weak words.
            for (card in listOf(201L, 202L)) {
                val request = Request.Builder().url(repos.backend.baseUrl + "cards/$card/skip/").header("Authorization", token)
                    .post("{\"type\":1}".toRequestBody("application/json".toMediaType())).build()
                OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
            }
            val wordBank = WordBankRepositoryImpl(
                repos.dispatchers,
                WordBankRemoteDataSourceImpl(repos.retrofit.create(WordBankApi::class.java), repos.processor),
                FavouriteRemoteDataSourceImpl(repos.retrofit.create(FavouriteApi::class.java), repos.processor),
            )
            val navigator = object : WordBankNavigator {
                override fun navigateToFlashcards(tab: WordBankTab, ratingFilter: Int, startCardId: Long) = Unit
                override fun navigateToListening(tab: WordBankTab, ratingFilter: Int, startCardId: Long) = Unit
                override fun navigateToClassroom() = Unit
                override fun navigateToSentenceChallenge() = Unit
                override fun navigateToStudyArea() = Unit
                override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) = Unit
                override fun navigateBack() = Unit
            }
            val soundPlayer = ExoSoundPlayer(ApplicationProvider.getApplicationContext(), repos.dataStore, repos.dispatchers)
            val model = FlashcardsViewModel(WordBankTab.WEAK, 0, 0L, navigator, null, wordBank, repos.users, soundPlayer)
            idleUntil { model.cards.value.size == 2 }
            assertEquals(listOf(201L, 202L), model.cards.value.map { it.id })

            model.toggleFavourite()
            idleUntil { model.cards.value.first().isFavorite }
            val favourites = wordBank.getFavouriteCards(2L, 1, null).first { it is Resource.Success } as Resource.Success
            assertEquals(listOf(201L), favourites.data.results.map { it.id })
        }
    }
}

/*
 * Holds two helpers other word-bank tests share: a navigator whose every call does nothing, and a
 * wordBank() extension that builds the repository from the backend repositories' Retrofit,
 * processor and dispatchers. The test marks two words known, builds the flashcards view model over
 * the weak tab with a real sound player, and waits for both as cards in order. It then toggles a
 * favourite and reads the favourites back through the same repository, so the change is checked as
 * stored on the server and not only in the model's state.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi
import com.dalrivan.speakly.core.speaklyremote.datasource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.datasource.WordBankRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepositoryImpl
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.skipAsKnown
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A word-bank navigator that goes nowhere. */
internal object StayingWordBankNavigator : WordBankNavigator {
    /**
     * Each navigation is a no-op; ListeningViewModelTest delegates to this object and overrides
     * only the calls it records.
     */
    override fun navigateToFlashcards(tab: WordBankTab, ratingFilter: Int, startCardId: Long) = Unit
    override fun navigateToListening(tab: WordBankTab, ratingFilter: Int, startCardId: Long) = Unit
    override fun navigateToClassroom() = Unit
    override fun navigateToSentenceChallenge() = Unit
    override fun navigateToStudyArea() = Unit
    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) = Unit
    override fun navigateBack() = Unit
}

internal fun BackendRepositories.wordBank() = WordBankRepositoryImpl(
    dispatchers,
    WordBankRemoteDataSourceImpl(retrofit.create(WordBankApi::class.java), processor),
    FavouriteRemoteDataSourceImpl(retrofit.create(FavouriteApi::class.java), processor),
)

/** Flashcards review: the weak words of the word bank as cards; a favourite set on a card reaches the server. */
@RunWith(RobolectricTestRunner::class)
class FlashcardsViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun weakWordsAreReviewedAndAFavouriteIsSaved() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // These two ids become the weak tab's cards asserted below, in this order.
        repos.skipAsKnown(201L, 202L)
        val wordBank = repos.wordBank()
        val soundPlayer = ExoSoundPlayer(ApplicationProvider.getApplicationContext(), repos.dataStore, repos.dispatchers)
        // The tab, Int and Long arguments have the same shape as navigateToFlashcards's
        // parameters.
        val model = FlashcardsViewModel(WordBankTab.WEAK, 0, 0L, StayingWordBankNavigator, null, wordBank, repos.users, soundPlayer)
        idleUntil { model.cards.value.size == 2 }
        assertEquals(listOf(201L, 202L), model.cards.value.map { it.id })

        // Acts on the current card, the first one, which is why 201 alone is expected among the
        // favourites.
        model.toggleFavourite()
        idleUntil { model.cards.value.first().isFavorite }
        // Takes the first Success emission, skipping any earlier one, then casts to read its data.
        val favourites = awaitIdlingMain { wordBank.getFavouriteCards(2L, 1, null).first { it is Resource.Success } } as Resource.Success
        assertEquals(listOf(201L), favourites.data.results.map { it.id })
        ViewModelStore().apply { put("flashcards", model) }.clear()
    }
}

/*
 * Loads review cards for the listening screen and appends them to the view model's card list,
 * queuing their pronunciations for playback. The source is a cached "which words" option when one
 * is set, and otherwise the current tab, paged by loadRound. Each Success emission merges new
 * cards, sets the auto-play and all-loaded flags, feeds or replaces the audio queue, and clears
 * the loading state. Error emissions only clear the loading state and the goal prompt. The closure
 * mutates shared view model state directly, so it expects to run where those fields are not
 * written concurrently.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.audioutils.player.QueueUrl
import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ListeningViewModelLoadCardsClosure(
    private val viewModel: ListeningViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val lang = userRepository.fetchSettings()?.id ?: return
            val cachedOption = whichWords
            // The session start time is sent only on the first round with no cached option and a
            // positive value. On loadRound 2, or with a cached option, null is passed instead.
            val sessionStartedAt = sessionStartMillis.takeIf { loadRound == 1 && cachedOption == null && it > 0L }
            val flow = if (cachedOption != null) {
                when (cachedOption) {
                    WhichWordsOption.WEAK_MEDIUM -> wordBankRepository.getRandomWeakMediumCards(lang)
                    WhichWordsOption.RECENT -> wordBankRepository.getRecentReviewCards(lang)
                    WhichWordsOption.FAVOURITES -> wordBankRepository.getRandomFavouriteCards(lang)
                }
            } else when (tab) {
                WordBankTab.ALL -> if (startIndex > 0) {
                    wordBankRepository.getAllReviewCardsWithChapter(
                        languageId = lang,
                        page = loadRound,
                        size = startIndex - 1,
                        chapter = sessionStartedAt
                    )
                } else {
                    wordBankRepository.getAllReviewCards(lang, loadRound, sessionStartedAt)
                }
                WordBankTab.WEAK -> wordBankRepository.getWeakCards(lang, loadRound, sessionStartedAt)
                WordBankTab.MEDIUM -> wordBankRepository.getMediumCards(lang, loadRound, sessionStartedAt)
                WordBankTab.STRONG -> wordBankRepository.getStrongCards(lang, loadRound, sessionStartedAt)
                WordBankTab.FAVOURITES -> wordBankRepository.getFavouriteCards(lang, loadRound, sessionStartedAt)
            }
            // collectLatest cancels handling of an older emission when a newer one arrives, so a
            // slow merge can be skipped.
            flow.collectLatest { res: Resource<Pagination<WordBankReviewCard>> ->
                when (res) {
                    is Resource.Success -> {
                        val page = res.data
                        // Auto-play turns on, and every card counts as loaded, for a cached
                        // option or once the last page is reached.
                        isAutoPlayEnabled = cachedOption != null || page.next == null
                        allCardsLoaded = isAutoPlayEnabled
                        // RECENT results are reversed before merging, so they are appended in the
                        // opposite order to how the repository returns them.
                        val incoming = if (cachedOption == WhichWordsOption.RECENT) page.results.reversed() else page.results
                        // Incoming cards are deduplicated by id against the current list. With
                        // existing ids {1, 2} and incoming [2, 3], only card 3 is appended.
                        val existing = _cards.value.asSequence().map { it.id }.toHashSet()
                        val filtered = incoming.filter { it.id !in existing }
                        _cards.value = _cards.value + filtered
                        val player = audioPlayer
                        // Cards without a pronunciation are added to the list but are not queued,
                        // and this filter is what lets the later !! read a non-null value.
                        val queueItems = filtered.filter { !it.pronunciation.isNullOrEmpty() }.map {
                            // The practice mode is read per card at mapping time. ON gives 4000,
                            // and anything else gives 1000.
                            val duration = if (_practiceMode.value == PracticeMode.ON) 4000L else 1000L
                            QueueUrl(duration, it.pronunciation!!)
                        }

                        if (queueItems.isNotEmpty()) {
                            // After a finished queue, the new items start a fresh queue and
                            // re-enable highlighting. Otherwise the queue is replaced only while
                            // highlighted, so unhighlighted loads queue nothing.
                            if (queueFinishedPending) {
                                queueFinishedPending = false
                                _isHighlighted.value = true
                                player.setQueue(queueItems)
                            } else {
                                if (_isHighlighted.value) {
                                    player.replaceQueue(ArrayList(queueItems))
                                }
                            }
                        }
                        isLoadingCards = false
                        _isLoading.value = false
                        if (hasStartedPlayback) {
                            hasStartedPlayback = false
                            // This runs on viewModelScope rather than the passed scope, so it
                            // outlives this collection. After 50 ms it emits index 0 on the info
                            // events.
                            viewModelScope.launch {
                                delay(50)
                                _infoEvents.emit(0)
                            }
                        }
                        _showGoalPrompt.value = false
                    }

                    is Resource.Error -> {
                        isLoadingCards = false
                        _isLoading.value = false
                        _showGoalPrompt.value = false
                    }

                    else -> Unit
                }
            }
        }
    }
}

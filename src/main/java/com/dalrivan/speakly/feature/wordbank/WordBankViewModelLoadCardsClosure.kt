/*
 * Loads one page of review cards for the current language, tab and chapter, then replaces or
 * extends the view model's card list. It reads settings and picks a repository flow by tab
 * ordinal. It collects that flow, skipping states other than success or error. Each result is held
 * until NETWORK_LATENCY ms after the start before the loading flags are cleared.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Minimum milliseconds between the request start and applying its result.
 */
private const val NETWORK_LATENCY = 300L

internal class WordBankViewModelLoadCardsClosure(
    private val viewModel: WordBankViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val start = System.currentTimeMillis()
        // With no settings it returns early without clearing any loading flag.
        val language = viewModel.userRepository.fetchSettings() ?: return
        val lid = language.id
        val wordBankRepository = viewModel.wordBankRepository
        // Page source depends on the selected tab's ordinal; 0 is the "all" tab
        val flow = when (viewModel.selectedTab.value.ordinal) {
            0 -> {
                val ch = viewModel.selectedChapterIndex.value
                when {
                    // Chapter index 0 means no chapter filter, and the repository gets a
                    // zero-based index, so a selected index of 3 passes chapter 2.
                    ch > 0 -> wordBankRepository.getAllReviewCardsWithChapter(lid, viewModel.pageNumber, ch - 1, null)
                    else -> wordBankRepository.getAllReviewCards(lid, viewModel.pageNumber, null)
                }
            }
            1 -> {
                wordBankRepository.getWeakCards(lid, viewModel.pageNumber, null)
            }
            2 -> {
                wordBankRepository.getMediumCards(lid, viewModel.pageNumber, null)
            }
            3 -> {
                wordBankRepository.getStrongCards(lid, viewModel.pageNumber, null)
            }
            4 -> {
                wordBankRepository.getFavouriteCards(lid, viewModel.pageNumber, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        flow.collectLatest { resource ->
            if (resource !is Resource.Success && resource !is Resource.Error) return@collectLatest
            // Wait until at least NETWORK_LATENCY ms have passed since the request started
            val elapsed = System.currentTimeMillis() - start
            // A result that arrives after 120 ms waits another 180 ms, while one after 300 ms or
            // more waits nothing; with collectLatest, a newer emission during this wait cancels
            // it.
            if (elapsed < NETWORK_LATENCY) delay(NETWORK_LATENCY - elapsed)
            if (resource is Resource.Success) {
                val page = resource.data
                viewModel.allLoaded = page.next == null
                // Page 1 replaces the list and later pages append to the current cards.
                viewModel.mutableCards.value = if (viewModel.pageNumber == 1) page.results else viewModel.cards.value + page.results
            }
            // Flags are also cleared on error, which leaves the previous cards in place.
            viewModel.cardsLoading = false
            viewModel.mutableInitialLoading.value = false
            viewModel.mutableLoading.value = false
        }
    }
}

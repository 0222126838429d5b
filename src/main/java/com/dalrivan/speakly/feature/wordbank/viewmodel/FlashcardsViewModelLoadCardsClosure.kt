/*
 * Loads one page or one batch of review cards for the current language and appends it to the view
 * model's card list. A non-null whichWords picks a batch source; otherwise the tab ordinal and
 * level pick a paged query using viewModel.page. Each success updates endReached, _scrollPosition
 * and _cards, clears cardsLoading, waits out the rest of 300 ms when timed, then sets _isEmpty to
 * false. An error only clears cardsLoading and sets _isEmpty to false.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal class FlashcardsViewModelLoadCardsClosure(
    private val timed: Boolean,
    private val viewModel: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.wordBankRepository
        // startTime is taken before the settings fetch, so the 300 ms minimum includes that fetch.
        val startTime = if (timed) System.currentTimeMillis() else 0L
        // With no settings id no query runs, and cardsLoading is left as it was.
        val userLangId = viewModel.userRepository.fetchSettings()?.id ?: return
        val option = viewModel.whichWords
        val courseId = viewModel.courseId
        // The course filter applies only to page 1 of tab-based loading with a positive courseId;
        // for example, page 2 or courseId 0 passes null.
        val firstPageCourseId = if (viewModel.page == 1 && option == null && courseId > 0) {
            courseId
        } else {
            null
        }
        val source = if (option != null) {
            when (option) {
                WhichWordsOption.FAVOURITES ->
                    repository.getRandomFavouriteCards(userLangId)
                WhichWordsOption.WEAK_MEDIUM ->
                    repository.getRandomWeakMediumCards(userLangId)
                WhichWordsOption.RECENT ->
                    repository.getRecentReviewCards(userLangId)
            }
        } else {
            // Tab ordinals 0 to 4 map to all, weak, medium, strong and favourite cards; any other
            // ordinal throws.
            when (viewModel.tab.ordinal) {
                0 -> {
                    val level = viewModel.level
                    if (level > 0) {
                        // A positive level is passed as size = level - 1, so level 1 queries with
                        // size 0.
                        repository.getAllReviewCardsWithChapter(
                            languageId = userLangId,
                            page = viewModel.page,
                            size = level - 1,
                            chapter = firstPageCourseId,
                        )
                    } else {
                        repository.getAllReviewCards(
                            languageId = userLangId,
                            page = viewModel.page,
                            chapter = firstPageCourseId,
                        )
                    }
                }
                1 -> repository.getWeakCards(
                    languageId = userLangId,
                    page = viewModel.page,
                    chapter = firstPageCourseId,
                )
                2 -> repository.getMediumCards(
                    languageId = userLangId,
                    page = viewModel.page,
                    chapter = firstPageCourseId,
                )
                3 -> repository.getStrongCards(
                    languageId = userLangId,
                    page = viewModel.page,
                    chapter = firstPageCourseId,
                )
                4 -> repository.getFavouriteCards(
                    languageId = userLangId,
                    page = viewModel.page,
                    chapter = firstPageCourseId,
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // collectLatest cancels the handling of an earlier emission, including a pending delay,
        // when the flow emits again.
        source.collectLatest { resource ->
            if (resource is Resource.Success) {
                val pagination = resource.data
                // Batch sources never page further; paged sources stop once there is no next page.
                viewModel.endReached = option != null || pagination.next == null
                // RECENT results are appended in the reverse of the order the repository returns
                // them.
                val results = if (option == WhichWordsOption.RECENT) pagination.results.reversed() else pagination.results
                // Paged sources report the total from pagination.count, batch sources the size of
                // this batch; for example, 12 recent cards give 12.
                val count = if (option != null) results.size else pagination.count
                viewModel._scrollPosition.value = count
                // Results are appended rather than replaced, so each page extends the list and a
                // repeated emission appends again.
                viewModel._cards.value = viewModel._cards.value + results
                viewModel.cardsLoading = false
                if (timed) {
                    // Keep the loading state for at least 300 ms after the load started
                    val remainingDelay = 300L - (System.currentTimeMillis() - startTime)
                    // For example, a load that took 120 ms waits 180 ms more, and one that took
                    // over 300 ms waits nothing.
                    if (remainingDelay > 0L) {
                        delay(remainingDelay)
                    }
                }
                viewModel._isEmpty.value = false
            } else if (resource is Resource.Error) {
                // Errors add no cards and leave endReached unchanged; other resource states change
                // nothing.
                viewModel.cardsLoading = false
                viewModel._isEmpty.value = false
            }
        }
    }
}

/*
 * Drives the word bank screen: it loads paged review cards for the chosen tab and chapter index, a
 * word counter and the user's word total, and publishes each through LiveData. Cards for every tab
 * except FAVOURITES go into cards, and favourites go into favouriteCards, but both lists share one
 * page counter, one loading flag and one last-page flag. selectTab and selectIndex reset paging
 * and start again from page 1, while loadMore fetches the next page unless a load is running or
 * the last page was reached. Every subscription is observed on the main thread and added to
 * disposables, and cardsDisposable holds the current card load so a reset can cancel it.
 */
package com.dalrivan.speakly.features.wordbank.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.wordbank.repository.WordBankRepository
import com.dalrivan.speakly.libraries.androidUtils.PaginationUI
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getPageData
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.toPaginationFailure
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class WordBankViewModel(
    private val actions: WordBankActions,
    private val repo: WordBankRepository,
    private val userRepo: UserRepository
) : BaseUIViewModel() {

    /**
     * Holds the running card or favourite page load, so resetPaging can dispose it and a late page
     * from the previous tab cannot be appended to the new one.
     */
    private var cardsDisposable: Disposable? = null

    /**
     * Set from the isLastPage flag of the latest successful page; while true, loadMore does
     * nothing until resetPaging clears it.
     */
    private var lastPageReached: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Next page to request, starting at 1; it moves forward only when a page actually returns
     * cards.
     */
    private var page: Int = 1
    private val tabLiveData = MutableLiveData<WordBankTabs>(WordBankTabs.ALL)
    private val counterLiveData = MutableLiveData<Resource<WordBankCounter>>()
    private val cardsLiveData = MutableLiveData<PaginationUI<WordBankReviewCard>>()
    private val favouriteCardsLiveData = MutableLiveData<PaginationUI<WordBankReviewCard>>()
    private val wordsTotalLiveData = MutableLiveData<Int>()
    /**
     * Chapter selector: null or 0 means all chapters, and a value n above 0 asks for chapter n -
     * 1.
     */
    private val selectedIndexLiveData = MutableLiveData<Int>()

    /**
     * All three loads start at once; the card load sees the default ALL tab and a null index, so
     * it fetches page 1 of all cards.
     */
    init {
        loadCounter()
        loadCardsData()
        loadCurrentWordsTotal()
    }

    val counter: MutableLiveData<Resource<WordBankCounter>> get() = counterLiveData
    val selectedIndex: MutableLiveData<Int> get() = selectedIndexLiveData
    val wordsTotal: MutableLiveData<Int> get() = wordsTotalLiveData
    val favouriteCards: MutableLiveData<PaginationUI<WordBankReviewCard>>
        get() = this.favouriteCardsLiveData
    val cards: MutableLiveData<PaginationUI<WordBankReviewCard>> get() = cardsLiveData
    val tabs: MutableLiveData<WordBankTabs> get() = tabLiveData

    /**
     * Chooses the repository call from the current tab and, for ALL, the chapter index, always
     * passing the current page.
     */
    private fun createCardsSource(): Observable<Resource<Pagination<WordBankReviewCard>>> {
        val tab = tabLiveData.value ?: WordBankTabs.ALL
        return when (tab) {
            WordBankTabs.ALL -> {
                val index = selectedIndexLiveData.value
                // For example, index 3 on page 2 calls getAllReviewCardsWithChapter(2, 2), while
                // index 0 or null falls back to the unfiltered call.
                if (index == null || index == 0) repo.getAllReviewCards(page)
                else repo.getAllReviewCardsWithChapter(page, index - 1)
            }
            WordBankTabs.FAVOURITES -> repo.getAllReviewCards(page)
            WordBankTabs.WEAK -> repo.getReviewCardsWeak(page)
            WordBankTabs.MEDIUM -> repo.getReviewCardsMedium(page)
            WordBankTabs.STRONG -> repo.getReviewCardsStrong(page)
        }
    }

    /**
     * Maps the tab to the word set used for a review session; only a null tab value yields RECENT.
     */
    private fun reviewWordsForTab(): ReviewWhichWords {
        return when (tabLiveData.value) {
            WordBankTabs.ALL -> ReviewWhichWords.ALL
            WordBankTabs.FAVOURITES -> ReviewWhichWords.ALL_FAVOURITE
            WordBankTabs.WEAK -> ReviewWhichWords.ALL_WEAK
            WordBankTabs.MEDIUM -> ReviewWhichWords.ALL_MEDIUM
            WordBankTabs.STRONG -> ReviewWhichWords.ALL_STRONG
            null -> ReviewWhichWords.RECENT
        }
    }

    /**
     * Loads the current page for non-favourite tabs and appends it to the cards already shown in
     * cardsLiveData.
     */
    private fun loadCardsData() {
        isLoading = true
        cardsDisposable = createCardsSource()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // While a later page loads, the existing list is kept and flagged as loading more,
                // so the screen does not blank; only page 1 shows the full Loading state.
                when (it) {
                    is Resource.Loading -> cardsLiveData.assignValue(if (page > 1) PaginationUI.Data(
                            cardsLiveData.value?.getPageData() ?: listOf<WordBankReviewCard>(),
                            true
                        )
                        else PaginationUI.Loading()
                    )
                    is Resource.Success -> {
                        isLoading = false
                        // Recording the last-page flag here is what makes loadMore stop once the
                        // final page has arrived.
                        lastPageReached = it.payload!!.isLastPage
                        val listSoFar = cardsLiveData.value?.getPageData() ?: listOf<WordBankReviewCard>()
                        val newCards = it.getSuccessData()?.data ?: listOf()
                        val wholeList = listSoFar.plus(newCards)
                        // A page with 20 cards moves page from 1 to 2, while an empty page leaves
                        // page unchanged and the list stays as it was.
                        if (newCards.isNotEmpty()) {
                            page++
                        }
                        cardsLiveData.assignValue(PaginationUI.Data(
                                wholeList, false
                            )
                        )
                    }
                    is Resource.Failure -> {
                        isLoading = false
                        cardsLiveData.assignValue(it.toPaginationFailure())
                    }
                }
            }, {
                // Errors raised by the stream itself become a pagination failure and also release
                // the loading flag.
                isLoading = false
                cardsLiveData.assignValue(PaginationUI.Failure(it))
            })
            .also { it.addTo(disposables) }
    }

    /**
     * Forwards every Resource from the counter stream as is, and turns a stream error into
     * Resource.Failure.
     */
    private fun loadCounter() {
        repo.getWordBankCounter()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                counterLiveData.assignValue(it)
            }, {
                counterLiveData.assignValue(Resource.Failure(it))
            }).addTo(disposables)
    }

    /**
     * Only a Success updates the total; Loading and Failure results are ignored, and no error
     * callback is given.
     */
    private fun loadCurrentWordsTotal() {
        userRepo.loadUserJourney()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is Resource.Success -> {
                        wordsTotalLiveData.assignValue(it.getSuccessData()!!.total)
                    }
                    else -> {}
                }
            }.addTo(disposables)
    }


    /**
     * FAVOURITES goes through its own endpoint and LiveData; every other tab uses the shared cards
     * list.
     */
    private fun loadForTab(tab: WordBankTabs) {
        when (tab) {
            WordBankTabs.FAVOURITES -> loadFavouriteReviewCards()
            else -> loadCardsData()
        }
    }

    /**
     * Same paging flow as loadCardsData, but it writes to favouriteCardsLiveData, while still
     * sharing page, isLoading, lastPageReached and cardsDisposable with the cards list.
     */
    private fun loadFavouriteReviewCards() {
        isLoading = true
        cardsDisposable = repo.getFavouriteCards(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is Resource.Loading -> favouriteCardsLiveData.assignValue(if (page > 1) PaginationUI.Data(
                            favouriteCardsLiveData.value?.getPageData() ?: listOf<WordBankReviewCard>(),
                            true
                        )
                        else PaginationUI.Loading()
                    )
                    is Resource.Success -> {
                        isLoading = false
                        lastPageReached = it.payload!!.isLastPage
                        val listSoFar = favouriteCardsLiveData.value?.getPageData() ?: listOf<WordBankReviewCard>()
                        val newCards = it.getSuccessData()?.data ?: listOf()
                        val wholeList = listSoFar.plus(newCards)
                        if (newCards.isNotEmpty()) {
                            page++
                        }
                        favouriteCardsLiveData.assignValue(PaginationUI.Data(
                                wholeList, false
                            )
                        )
                    }
                    is Resource.Failure -> {
                        isLoading = false
                        favouriteCardsLiveData.assignValue(it.toPaginationFailure()
                        )
                    }
                }
            }, {
                isLoading = false
                favouriteCardsLiveData.assignValue(PaginationUI.Failure(it))
            })
            .also { it.addTo(disposables) }
    }


    /**
     * Cancels the in-flight page load and rewinds the shared paging state, so the next load
     * requests page 1.
     */
    private fun resetPaging() {
        isLoading = false
        lastPageReached = false
        page = 1
        cardsDisposable?.dispose()
    }

    /**
     * Stores the chosen chapter index and reloads the ALL tab only when the index really changed;
     * a null previous value counts as 0, so selecting 0 first does not reload.
     */
    fun selectIndex(index: Int) {
        val previous = selectedIndexLiveData.value
        selectedIndexLiveData.assignValue(index)
        if (previous == index || (previous == null && index == 0)) {
            return
        }
        selectTab(WordBankTabs.ALL)
    }

    /**
     * The paging reset and the new tab value must come before loadForTab, because
     * createCardsSource reads both the tab and the page when it builds the request.
     */
    fun selectTab(tab: WordBankTabs) {
        if (tab != WordBankTabs.ALL) {
            //reset index when custom card
            selectedIndexLiveData.assignValue(0)
        }
        resetPaging()
        tabLiveData.assignValue(tab)
        loadForTab(tab)
    }

    fun goBack() = actions.goBack()

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /**
     * Requests the next page for the current tab, but only when no load is running and the last
     * page has not been reached.
     */
    fun loadMore() {
        val isAlreadyLoading = isLoading
        if (!isAlreadyLoading && !lastPageReached) {
            // Setting the flag before the call makes repeated scroll callbacks return early until
            // this load finishes or fails.
            isLoading = true
            val tab = tabLiveData.value ?: WordBankTabs.ALL
            loadForTab(tab)
        }
    }

    /**
     * When removal succeeds, drops the card with this id from the shown favourites and keeps its
     * hasMore flag; if the list is not in the Data state, or the call fails, the list is left
     * unchanged.
     */
    fun removeCardFromFavourite(id: Long) {
        repo.removeFromFavourite(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is Resource.Success) {
                    (favouriteCardsLiveData.value as? PaginationUI.Data)?.let { ui ->
                        favouriteCardsLiveData.assignValue(PaginationUI.Data(
                                ui.items.filter { c -> (c as WordBankReviewCard).id != id },
                                ui.getHasMore()
                            )
                        )
                    }
                }
            }, {
                // errors are ignored
            })
            .addTo(disposables)
    }

    /**
     * Starts a review that combines the tab's word set, the requested review type, the card's id
     * and the chapter index, with null sent as 0.
     */
    fun startReview(wordBankReviewCard: WordBankReviewCard, reviewType: ReviewType) {
        val index = selectedIndexLiveData.value
        actions.startReview(
            ReviewModeData(0, null, ReviewModeParams(
                reviewWordsForTab(),
                reviewType,
                wordBankReviewCard.id,
                index ?: 0
            )
            ))
    }
}

/*
 * Drives a review screen that shows memorize cards, loaded either page by page or as one list, and
 * tracks which card the user is on. loadReviewMode picks the source from its params, and each
 * result lands in the cards LiveData as a ResourceChange of previous and current state.
 * moveEvents, goalEvents and favouriteEvents tell the view what to do next. Leaving a card, or
 * asking past the last one, sends that card for review; a review that reports points achieved
 * reloads the user journey to compare daily points with the goal. After a user review, a delayed
 * auto move can be queued, and it runs only if the position and option are unchanged.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.reviewMode.repository.R
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.ResourceChange
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.androidUtils.previous
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.ProcessReviewCard
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeAvailable
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * repo serves cards, reviews and favourites; reviewModeRepository is used only for the review
 * summary.
 */
class ReviewModeViewModel(
    private val actions: ReviewModeFeatureActions,
    private val repo: ReviewModeRepository,
    private val userRepo: UserRepository,
    private val studyTasks: StudyTasks,
    private val reviewModeRepository: ReviewModeRepository,
) : BaseUIViewModel() {

    /**
     * Set by loadReviewMode and read by isPaginationMode and both loaders, so loadReviewMode must
     * run before any of them.
     */
    private lateinit var reviewModeParams: ReviewModeParams

    /**
     * Index of the card the user is currently on, updated in onCardMovedTo().
     */
    var currentIndex = 0
        private set

    /**
     * Set on each load: the server's totalCount in pagination mode, otherwise the list size, and 0
     * when a result carries no data.
     */
    var totalCount = 0

    /**
     * With isFetching, keeps autoLoadNextPage from asking for a page while one is in flight or
     * after the server reported the last page.
     */
    private var isLastPage = false
    private var isFetching = false

    /**
     * Cancelled before a new move is queued and in clearPendingAutoMove, so at most one delayed
     * move is waiting.
     */
    private var autoMoveQueue: Actions.Queue? = null

    /**
     * Both are read from arguments on first access; if arguments is still null then, the !!
     * throws.
     */
    private val openedFrom: String? by lazy { arguments!!.getString("DATA_OPENED_FROM") }
    val reviewData: ReviewModeData by lazy { arguments!!.getSerializable("DATA") as ReviewModeData }

    /**
     * previous is the state before the latest assignment and current the new one; every loader
     * builds it from cards.value?.current.
     */
    val cards = MutableLiveData<ResourceChange<List<ReviewMode.MemorizeItem>>>()

    val moveEvents = MutableLiveData<ItemsMoveEvent>()
    val goalEvents = MutableLiveData<Once<Unit>>()

    /**
     * Both this and lastCardIndex need a Success list in cards; in any other state the !! throws.
     */
    val cardCount: Int
        get() = cards.value?.current?.getSuccessData()!!.size

    private val lastCardIndex: Int
        get() = cards.value?.current?.getSuccessData()!!.lastIndex

    /**
     * Null for an index outside the loaded list, or while no list is loaded.
     */
    private fun cardAt(index: Int): ReviewMode.MemorizeItem? = cards.value?.current?.getSuccessData()?.getOrNull(index)

    /**
     * For a 10-card list, true only when currentIndex is 9.
     */
    private val isLastCard: Boolean
        get() = currentIndex == lastCardIndex

    private val isPaginationMode: Boolean
        get() = reviewModeParams.whichWords.isPagination

    /**
     * Explicit params take precedence over the ones in reviewData; the summary and the cards load
     * on separate subscriptions.
     */
    fun loadReviewMode(params: ReviewModeParams? = null) {
        reviewModeParams = params ?: reviewData.reviewModeParams

        loadReviewModeTypesAvailable()
        if (isPaginationMode) {
            loadDataPage()
        } else {
            loadRandomWords()
        }
    }

    /**
     * Next page to ask for, starting at 1; it grows only when a page returns cards, so after an
     * empty page the same number is requested again.
     */
    private var page = 1
    private fun loadDataPage() {
        // Without a cardId nothing is fetched and cards keeps its state.
        val cardId = reviewModeParams.cardId ?: return

        repo.fetchReviewQuestions(
            reviewModeParams.whichWords,
            cardId,
            page,
            reviewModeParams.chapterIndex
        ).map { it as Resource<Pagination<ReviewMode.MemorizeItem>> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is Resource.Loading -> {
                        // Loading is shown only before the first result; later pages load behind
                        // the cards already shown.
                        if (cards.value == null) {
                            this.cards.assignValue(ResourceChange(null, Resource.Loading<List<ReviewMode.MemorizeItem>>()))
                        }
                    }
                    is Resource.Success -> {
                        totalCount = it.getSuccessData()?.totalCount ?: 0
                        isFetching = false
                        isLastPage = it.payload!!.isLastPage
                        // Appends the new page to the loaded cards: 20 loaded plus 20 received
                        // gives 40; a non-Success state counts as an empty list.
                        val currentData = cards.value?.current?.getSuccessData() ?: emptyList()
                        val newData = currentData + (it.getSuccessData()?.data ?: emptyList())

                        val increasePage = it.getSuccessData()?.data?.isNotEmpty() == true
                        if (increasePage) {
                            page += 1
                        }
                        this.cards.assignValue(ResourceChange(this.cards.value?.current, Resource.Success(newData)))
                    }
                    is Resource.Failure -> {
                        isFetching = false
                        // A failure replaces the list only if the current state is not Success,
                        // so a failed later page keeps the cards already shown.
                        if (this.cards.value?.current !is Resource.Success<*>) {
                            this.cards.assignValue(ResourceChange(this.cards.value?.current,
                                Resource.Failure<List<ReviewMode.MemorizeItem>>(it.throwable)))
                        }
                    }
                }
            }, {
                // Stream errors follow the same rule as a Failure result.
                isFetching = false
                if (this.cards.value?.current !is Resource.Success<*>) {
                    this.cards.assignValue(ResourceChange(this.cards.value?.current, Resource.Failure<List<ReviewMode.MemorizeItem>>(it)))
                }
            })
            .addTo(disposables)
    }

    private fun loadRandomWords() {
        repo.fetchReviewWords(
            reviewModeParams.whichWords,
        ).map { it as Resource<List<ReviewMode.MemorizeItem>> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading and Failure results set totalCount to 0.
                totalCount = it.getSuccessData()?.size ?: 0
                // Only RECENT words are shuffled; any other choice, and every non-Success result,
                // is passed on as it came.
                if (reviewModeParams.whichWords == ReviewWhichWords.RECENT && it is Resource.Success) {
                    val newData = cards.value?.current
                    this.cards.assignValue(ResourceChange(newData, Resource.Success(it.payload!!.shuffled())))
                } else {
                    this.cards.assignValue(ResourceChange(this.cards.value?.current, it))
                }
            }, {
                this.cards.assignValue(ResourceChange(this.cards.value?.current, Resource.Failure<List<ReviewMode.MemorizeItem>>(it)))
            })
            .addTo(disposables)
    }

    var reviewModeAvailable: ReviewModeAvailable = ReviewModeAvailable.DEFAULT
        private set

    /**
     * Failure results reset the availability to DEFAULT and Loading changes nothing.
     */
    private fun loadReviewModeTypesAvailable() {
        reviewModeRepository.getReviewSummary().map { it as Resource<ReviewModeAvailable> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is Resource.Failure -> {
                        onReviewModeTypesError(it.throwable)
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        onReviewModeTypesLoaded(it.payload!!)
                    }
                }
            }, ReviewModeViewModelLoadReviewModeTypesAvailableClosure2(this)::invoke)
            .addTo(disposables)
    }

    internal fun onReviewModeTypesError(e: Throwable) {
        e.printStackTrace()
        reviewModeAvailable = ReviewModeAvailable.DEFAULT
    }

    private fun onReviewModeTypesLoaded(available: ReviewModeAvailable) {
        reviewModeAvailable = available
    }

    private fun addFavouriteError(e: Throwable, cardId: Long) {
        e.printStackTrace()
        favouriteEvents.assignValue(Once(FavouriteEvent(FavouriteEventType.ADD_ERROR, cardId)))
    }

    /**
     * Each favourite result becomes a one-shot FavouriteEvent carrying the card id, so the view
     * can match it to its card; Loading emits nothing.
     */
    private fun handleAddFavouriteResult(
        it: Resource<*>,
        cardId: Long,
    ) {
        when (it) {
            is Resource.Failure -> addFavouriteError(it.throwable, cardId)
            is Resource.Loading -> {

            }
            is Resource.Success -> addFavouriteSuccess(cardId)
        }
    }

    private fun addFavouriteSuccess(cardId: Long) {
        favouriteEvents.assignValue(Once(FavouriteEvent(FavouriteEventType.ADD_SUCCESS, cardId)))
    }

    private fun handleRemoveFavouriteResult(
        it: Resource<*>,
        cardId: Long,
    ) {
        when (it) {
            is Resource.Failure -> removeFavouriteError(it.throwable, cardId)
            is Resource.Loading -> {

            }
            is Resource.Success -> removeFavouriteSuccess(cardId)
        }
    }

    private fun removeFavouriteSuccess(cardId: Long) {
        favouriteEvents.assignValue(Once(FavouriteEvent(FavouriteEventType.REMOVE_SUCCESS, cardId)))
    }

    private fun removeFavouriteError(e: Throwable, cardId: Long) {
        e.printStackTrace()
        favouriteEvents.assignValue(Once(FavouriteEvent(FavouriteEventType.REMOVE_ERROR, cardId)))
    }

    /**
     * Only a review that reports points achieved starts the goal check.
     */
    private fun handleReviewedCard(card: ProcessReviewCard) {
        if (card.isPointsAchieved) {
            loadUserDataForGoal()
        }
    }

    /**
     * Review failures are only printed; the user sees nothing unless the review achieved points.
     */
    private fun reviewCard(cardId: Long) {
        repo.processReview(cardId).map { it as Resource<ProcessReviewCard> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleReviewResult(it)
            }, {
                logReviewError(it)
            })
            .addTo(disposables)
    }

    private fun logReviewError(e: Throwable) {
        e.printStackTrace()
    }

    private fun handleReviewResult(it: Resource<ProcessReviewCard>) {
        when (it) {
            is Resource.Failure -> logReviewError(it.throwable)
            is Resource.Loading -> {
            }
            is Resource.Success -> handleReviewedCard(it.payload!!)
        }
    }

    /**
     * A failed goal check emits the same goal event as a goal not yet met.
     */
    private fun onGoalError(e: Throwable) {
        goalEvents.assignValue(Once(Unit))
        e.printStackTrace()
    }

    private fun loadUserDataForGoal() {
        // useCache = false asks for fresh data, so dailyPoints include the review just sent.
        userRepo.loadUserJourney(useCache = false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleUserJourneyResult(it)
            }, {
                onGoalError(it)
            })
            .addTo(disposables)
    }

    private fun handleUserJourneyResult(it: Resource<UserJourney>) {
        when (it) {
            is Resource.Failure -> onGoalError(it.throwable)
            is Resource.Loading -> { }
            is Resource.Success -> {
                checkGoalReached(it.payload!!)
            }
        }
    }

    /**
     * The preference key comes from a string resource; an unset preference gives an empty string
     * to findByPrefValue.
     */
    private fun getAutoMoveOption(): ReviewModeAutoMoveOption {
        val key = getStringDefault(R.string.review_mode_auto_move_type_ab_value)
        val valueId = Prefs.preferences.getString(key, "")!!

        return ReviewModeAutoMoveOption.findByPrefValue(valueId)
    }

    private fun isAutoMoveEnabled(option: ReviewModeAutoMoveOption): Boolean =
        option != ReviewModeAutoMoveOption.OFF

    /**
     * Inside both with blocks, this is goal. With goal 100: 90 points emits a goal event; 103
     * points gives 98, below goal, so actions.onBack runs; 105 or more emits a goal event.
     */
    private fun checkGoalReached(journey: UserJourney) {
        with (journey) {
            with (goal) {
                when {
                    journey.dailyPoints < this -> {
                        goalEvents.assignValue(Once(Unit))
                    }
                    // The daily goal was just crossed by the last review
                    journey.dailyPoints - 5 < this -> {
                        actions.onBack()
                    }
                    else -> goalEvents.assignValue(Once(Unit))
                }
            }
        }
    }

    /**
     * Set by onCardReviewedByUser and cleared by clearPendingAutoMove; the queued action runs
     * whichever one is set when its delay ends.
     */
    private var pendingAutoMove: PendingAutoMove? = null

    /**
     * Auto move prepared after the user reviewed a card. It only asks for the next card (after the
     * last one, the options) if the auto move option and the current position are still the ones it
     * was created with.
     */
    inner class PendingAutoMove(
        private val position: Int,
        private val prevOption: ReviewModeAutoMoveOption,
    ) {

        /**
         * Reads the option again at run time, so changing the setting during the delay stops the
         * move; isContinue is false, giving MoveToNextCard or, on the last card, MoveToOptions.
         */
        fun execute() {
            val option = getAutoMoveOption()
            if (isAutoMoveEnabled(option) && option == prevOption && currentIndex == position) {
                onNextCardRequested(false)
            }
        }
    }

    /**
     * isFetching is set before the request and cleared on Success, Failure or a stream error, so
     * repeated moves near the end start one request; Loading leaves it set.
     */
    private fun autoLoadNextPage() {
        if (!isFetching && !isLastPage) {
            isFetching = true
            loadDataPage()
        }
    }

    /**
     * Any earlier queued move is cancelled, so only the latest runs, after the option's delayMs.
     */
    fun scheduleAutoMove() {
        val option = getAutoMoveOption()
        if (!isAutoMoveEnabled(option)) return

        autoMoveQueue?.cancel()
        autoMoveQueue = Actions.queue(delay = option.delayMs) {
            pendingAutoMove?.execute()
        }
    }

    /**
     * Dropping pendingAutoMove also makes a queued action that still fires do nothing.
     */
    fun clearPendingAutoMove() {
        autoMoveQueue?.cancel()
        pendingAutoMove = null
    }

    // Asked by the cards' adapter: no setting turns the cards' audio off.
    fun isAudioEnabled(): Boolean = true

    /**
     * When true, onCardReviewedByUser still stores the pending move but does not queue it.
     */
    fun isAutoMoveDisabledPref(): Boolean =
        Prefs.getById(R.string.review_mode_is_auto_moved_disabled_ab_value)

    fun openReview(params: ReviewModeParams) {
        // The new screen gets 0 and null for the first two fields of ReviewModeData and the given
        // params.
        actions.openReviewMode(ReviewModeData(0, null, params))
    }

    fun close() {
        actions.onClose()
    }

    fun selectLevel() {
        actions.onSelectLevel()
    }

    fun onNextCardRequested(isContinue: Boolean) {
        // On the last card, the current card is reviewed here, since no later move records it.
        if (isLastCard) {
            cardAt(currentIndex)?.id?.also { cardId ->
                reviewCard(cardId)
            }
        }

        // The last-card check comes first, so on the last card MoveToOptions is sent whatever
        // isContinue is.
        this.moveEvents.assignValue(
            when {
                isLastCard -> ItemsMoveEvent.MoveToOptions
                isContinue -> ItemsMoveEvent.MoveToNextCardFromContinueToNextCard
                else -> ItemsMoveEvent.MoveToNextCard
            }
        )
    }

    /**
     * onCardMovedTo also calls onWordReviewed when the user moves on.
     */
    fun onCardReviewedByUser() {
        studyTasks.onWordReviewed()

        // Position and option are captured now, so execute can tell whether the user moved or
        // changed the setting during the delay.
        pendingAutoMove = PendingAutoMove(currentIndex, getAutoMoveOption())
        if (!isAutoMoveDisabledPref()) {
            scheduleAutoMove()
        }
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    fun onCardMovedTo(position: Int) {
        // Asks for the next page once the user reaches one of the last two loaded cards: with 20
        // cards, positions 18 and 19; with no list the threshold is -2, so any position asks.
        if (position >= (cards.value?.current?.getSuccessData()?.size ?: 0) - 2) {
            autoLoadNextPage()
        }

        studyTasks.onWordReviewed()
        // Reviews the card the user just left, at currentIndex, not the one moved to; an index a
        // reloaded, shorter list no longer holds reviews nothing.
        cardAt(currentIndex)?.id?.also { cardId ->
            reviewCard(cardId)
        }

        // currentIndex changes only after the review, which needs the card being left.
        currentIndex = position
        moveEvents.assignValue(ItemsMoveEvent.OnMovedToAnotherCard)
    }

    fun trackOpened(isOpened: Boolean) {
        if (isOpened) {
            // Logs only when isOpened is true; the !! throws if flang or blang is unset.
            Analytics.logEventWithPairs(
                "View:ReviewMode/ReviewModeOpened",
                "OpenedFrom" to openedFrom,
                "flang" to userRepo.flang!!.code,
                "blang" to userRepo.blang!!.code,
            )
        }
    }

    fun addCardToFavourite(cardId: Long) {
        repo.addToFavourite(cardId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleAddFavouriteResult(it as Resource<*>, cardId)
            }, {
                addFavouriteError(it, cardId)
            })
            .addTo(disposables)
    }

    /**
     * Cancels the queued auto move, so execute cannot run after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clearPendingAutoMove()
    }

    /**
     * One-shot add and remove results for favourites, each tagged with the card id; the handlers
     * above write to it.
     */
    val favouriteEvents = MutableLiveData<Once<FavouriteEvent>>()

    fun removeCardFromFavourite(cardId: Long) {
        repo.removeFromFavourite(cardId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleRemoveFavouriteResult(it as Resource<*>, cardId)
            }, {
                removeFavouriteError(it, cardId)
            })
            .addTo(disposables)
    }

    companion object
}

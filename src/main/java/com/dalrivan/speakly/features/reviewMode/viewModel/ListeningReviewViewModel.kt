/*
 * Drives a listening review screen: it loads the review words, tracks playback, looping and
 * practice toggles, and records each card the user has listened to. setReviewModeParams must run
 * first, because it sets the lateinit params that decide between the paged fetch (loadDataPage,
 * with pageNumber, isLoadingPage and isLastPage as shared state) and the one-shot fetch
 * (loadRandomWords). It also starts the summary fetch that fills reviewModeAvailable. Every
 * repository stream is observed on the main thread and added to disposables, and each result is
 * published through a LiveData that the screen reads through the getters at the end. When a
 * listened card earns points, the user journey is reloaded, and that result either closes the
 * screen or raises the points alert.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.PaginationUI
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getPageData
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.toPaginationFailure
import com.dalrivan.speakly.libraries.speaklyDomain.ProcessReviewCard
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode.MemorizeItem
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeAvailable
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * repo serves the words and card processing, while reviewModeRepository is used only for the
 * review summary; both have the same type.
 */
class ListeningReviewViewModel(
    private val actions: ReviewModeFeatureActions,
    private val repo: ReviewModeRepository,
    private val userRepo: UserRepository,
    private val reviewModeRepository: ReviewModeRepository
) : BaseUIViewModel() {

    /**
     * These seed the toggle LiveData below, so a new screen starts at normal speed, with looping
     * off and practice on.
     */
    companion object {
        private val defaultPlaybackSpeed = PlaybackSpeed.NORMAL
        private val defaultLooping = Looping.OFF
        private val defaultPractice = Practice.ON
    }

    /**
     * Reading this, or anything that calls isPaginationMode, before setReviewModeParams throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reviewModeParams: ReviewModeParams

    /**
     * Shared by loadDataPage and loadFirstPageIfIdle; pageNumber is the next page to request and
     * only moves forward.
     */
    private var isLastPage: Boolean = false
    private var isLoadingPage: Boolean = false
    private var pageNumber = 1

    @get:JvmName("reviewModeDataLazy") // the getter below, getReviewModeData(), has the JVM name the property would take
    private val reviewModeData by lazy { arguments!!.getSerializable("DATA") as ReviewModeData }
    private val randomWordsLiveData = MutableLiveData<Resource<List<MemorizeItem>>>()
    private val pagedWordsLiveData = MutableLiveData<PaginationUI<MemorizeItem>>()

    private val playbackSpeedLiveData = MutableLiveData(defaultPlaybackSpeed)
    private val loopingLiveData = MutableLiveData(defaultLooping)
    private val practiceLiveData = MutableLiveData(defaultPractice)
    private val toastLiveData = MutableLiveData<Once<Int>>()
    private val pointsAlertLiveData = MutableLiveData<Once<Unit>>()

    /**
     * This is a plain field, not LiveData, so a reader sees DEFAULT until the summary call
     * succeeds.
     */
    private var reviewModeAvailable: ReviewModeAvailable = ReviewModeAvailable.DEFAULT

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /**
     * Only cards that earned points trigger a journey reload; other processed cards change nothing
     * here.
     */
    private fun onCardProcessed(card: ProcessReviewCard) {
        if (card.isPointsAchieved) {
            loadUserJourney()
        }
    }

    private fun onCardError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Loading is ignored. A Success with a null payload throws at the !! inside the subscriber.
     */
    private fun onProcessReviewResult(result: Resource<ProcessReviewCard>) {
        when (result) {
            is Resource.Failure -> onCardError(result.throwable)
            is Resource.Loading -> {
            }
            is Resource.Success -> onCardProcessed(result.payload!!)
        }
    }

    /**
     * A failed summary resets the availability to DEFAULT instead of keeping an older value.
     */
    internal fun onReviewModeTypesError(e: Throwable) {
        e.printStackTrace()
        reviewModeAvailable = ReviewModeAvailable.DEFAULT
    }

    private fun setReviewModeAvailable(data: ReviewModeAvailable) {
        reviewModeAvailable = data
    }

    /**
     * A failed journey load still raises the points alert, so the user is told even when the
     * numbers are unknown.
     */
    private fun onUserJourneyError(e: Throwable) {
        pointsAlertLiveData.assignValue(Once(Unit))
        e.printStackTrace()
    }

    private fun loadUserJourney() {
        userRepo.loadUserJourney(useCache = false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                onUserJourneyResult(result)
            }, { e ->
                onUserJourneyError(e)
            })
            .addTo(disposables)
    }

    private fun onUserJourneyResult(result: Resource<UserJourney>) {
        when (result) {
            is Resource.Failure -> onUserJourneyError(result.throwable)
            is Resource.Loading -> {
            }
            is Resource.Success -> onUserJourneyLoaded(result.payload!!)
        }
    }

    private fun onUserJourneyLoaded(data: UserJourney) {
        // Closes the screen only when the score has just crossed the goal. For example, with a
        // goal of 50, a score of 53 passes both checks (53 >= 50 and 48 < 50), while 55 (50 < 50
        // fails) or 49 shows the points alert.
        val rawGoal = data.goal
        val rawScore = data.dailyPoints
        // the daily goal was reached within the last 5 points
        if (rawScore >= rawGoal && rawScore - 5 < rawGoal) actions.onBack()
        else pointsAlertLiveData.assignValue(Once(Unit))
    }

    /**
     * Reshuffles the pages already loaded, without a new fetch; if nothing is loaded, no value is
     * emitted.
     */
    private fun loadPaginatedWords() {
        val data = pagedWordsLiveData.value.getPageData()
        if (data != null) pagedWordsLiveData.assignValue(PaginationUI.Data(data.shuffled(), false))
    }

    private fun getReviewModeData(): ReviewModeData {
        return reviewModeData
    }

    private fun isPaginationMode(): Boolean {
        return reviewModeParams.whichWords.isPagination
    }

    /**
     * A null argument falls back to the params inside the fragment arguments, read through the
     * lazy reviewModeData.
     */
    fun setReviewModeParams(params: ReviewModeParams? = null) {
        reviewModeParams = params
            ?: getReviewModeData().reviewModeParams
        loadReviewModeTypes()

        if (isPaginationMode()) {
            loadDataPage()
        } else {
            loadRandomWords()
        }
    }

    /**
     * With no cardId the method does nothing, and the flags and pageNumber stay as they were.
     */
    private fun loadDataPage() {
        reviewModeParams.cardId?.let { cardId ->
            isLoadingPage = true
            repo.fetchReviewQuestions(
                reviewModeParams.whichWords,
                cardId,
                pageNumber,
                reviewModeParams.chapterIndex
            ).map { it as Resource<Pagination<MemorizeItem>> }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is Resource.Loading -> {
                            // On a later page, the items already shown stay visible with the
                            // load-more flag set; only the first page shows the full loading
                            // state.
                            val uiData = if (pageNumber > 1) {
                                val listData = pagedWordsLiveData.value?.let { pageData ->
                                    pageData.getPageData()
                                }
                                val listLoadMore = PaginationUI.Data<MemorizeItem>(listData.orEmpty(), true)
                                listLoadMore
                            } else {
                                //loading progress-bar
                                val loading = PaginationUI.Loading<MemorizeItem>()
                                loading
                            }
                            pagedWordsLiveData.assignValue(uiData)
                        }
                        is Resource.Success -> {
                            isLoadingPage = false
                            isLastPage = result.payload!!.isLastPage
                            val listData = pagedWordsLiveData.value?.let { pageData ->
                                pageData.getPageData()
                            }
                            // Each new page is appended to the earlier ones. pageNumber grows only
                            // when the page brought items, so an empty page is asked for again on
                            // the next call unless isLastPage is now true.
                            val newData = result.getSuccessData()?.data.orEmpty()
                            val updatedData = listData.orEmpty() + newData
                            if (newData.isNotEmpty()) pageNumber++
                            pagedWordsLiveData.assignValue(PaginationUI.Data(updatedData, false))
                        }
                        is Resource.Failure -> {
                            isLoadingPage = false
                            // A Failure emission turns into a pagination failure and replaces the
                            // listed items, while a stream error takes the separate
                            // PaginationUI.Failure path below.
                            pagedWordsLiveData.assignValue((result as Resource.Failure<MemorizeItem>).toPaginationFailure<MemorizeItem, MemorizeItem>()
                            )
                        }
                    }
                }, { error ->
                    isLoadingPage = false
                    pagedWordsLiveData.assignValue(PaginationUI.Failure(error))
                })
                .addTo(disposables)
        }
    }

    /**
     * Each call fetches the list again, so loadWords in non-paged mode gives a fresh list rather
     * than a reshuffle.
     */
    private fun loadRandomWords() {
        repo.fetchReviewWords(
            reviewModeParams.whichWords
        ).map { it as Resource<List<MemorizeItem>> }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only RECENT words are shuffled here; for every other which-words mode the list
                // keeps the repository's order.
                if (reviewModeParams.whichWords == ReviewWhichWords.RECENT) {
                    when (it) {
                        is Resource.Failure,
                        is Resource.Loading -> randomWordsLiveData.assignValue(it)
                        is Resource.Success -> {
                            randomWordsLiveData.assignValue(Resource.Success(it.payload!!.shuffled())
                            )
                        }
                    }
                } else {
                    randomWordsLiveData.assignValue(it)
                }
            }, { error ->
                randomWordsLiveData.assignValue(Resource.Failure(error))
            })
            .addTo(disposables)
    }

    /**
     * The error callback goes to a separate closure object bound to this view model, not to
     * onReviewModeTypesError.
     */
    private fun loadReviewModeTypes() {
        reviewModeRepository.getReviewSummary().map { it as Resource<ReviewModeAvailable> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Resource.Failure -> onReviewModeTypesError(result.throwable)
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> setReviewModeAvailable(result.payload!!)
                }
            }, ListeningReviewViewModelLoadReviewModeTypesAvailableClosure2(this)::invoke)
            .addTo(disposables)
    }

    /**
     * The outcome reaches onProcessReviewResult, which may start the user journey reload.
     */
    fun onCardListened(cardId: Long) {
        repo.processReview(cardId).map { it as Resource<ProcessReviewCard> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                onProcessReviewResult(result)
            }, { e ->
                onCardError(e)
            })
            .addTo(disposables)
    }

    /**
     * The guard stops overlapping page requests and any request after the last page. The flag is
     * set here before loadDataPage sets it again.
     */
    fun loadFirstPageIfIdle() {
        if (!isLoadingPage && !isLastPage) {
            isLoadingPage = true
            loadDataPage()
        }
    }

    /**
     * Paged mode reshuffles what is already loaded, while random mode fetches again.
     */
    fun loadWords() {
        if (isPaginationMode()) loadPaginatedWords() else loadRandomWords()
    }

    /**
     * Stores the successor of the current looping value and shows a matching toast; with no value
     * to step from, it falls back to OFF.
     */
    fun cycleLooping() {
        when (loopingLiveData.value?.next()) {
            null -> {
                loopingLiveData.assignValue(Looping.OFF)
                toastLiveData.assignValue(Once(R.string.n2))
            }
            Looping.OFF -> {
                loopingLiveData.assignValue(Looping.OFF)
                toastLiveData.assignValue(Once(R.string.n2))
            }
            Looping.ON -> {
                loopingLiveData.assignValue(Looping.ON)
                toastLiveData.assignValue(Once(R.string.o2))
            }
        }
    }

    /**
     * Same stepping as cycleLooping, but with no value to step from it falls back to Practice.ON.
     */
    fun cyclePractice() {
        when (practiceLiveData.value?.next()) {
            null -> {
                practiceLiveData.assignValue(Practice.ON)
                toastLiveData.assignValue(Once(R.string.q2))
            }
            Practice.OFF -> {
                practiceLiveData.assignValue(Practice.OFF)
                toastLiveData.assignValue(Once(R.string.q2))
            }
            Practice.ON -> {
                practiceLiveData.assignValue(Practice.ON)
                toastLiveData.assignValue(Once(R.string.r2))
            }
        }
    }

    /**
     * With no current speed it falls back to NORMAL instead of stepping.
     */
    fun cyclePlaybackSpeed() {
        val next = playbackSpeedLiveData.value?.next() ?: PlaybackSpeed.NORMAL
        playbackSpeedLiveData.assignValue(next)
    }

    fun goBack() {
        actions.onClose()
    }

    /**
     * These return the mutable LiveData itself, so a caller could also write to it.
     */
    fun getToastLiveData() = toastLiveData
    fun getLoopingLiveData() = loopingLiveData
    fun getPracticeLiveData() = practiceLiveData
    fun getRandomWordsLiveData() = randomWordsLiveData
    fun getPagedWordsLiveData() = pagedWordsLiveData
    fun getPlaybackSpeedLiveData() = playbackSpeedLiveData
    fun getReviewModeAvailable() = reviewModeAvailable
    fun getPointsAlertLiveData() = pointsAlertLiveData
}

/*
 * Holds the word bank screen's state as StateFlows and starts its loads in viewModelScope. On
 * creation it either restores a snapshot left in the companion's savedState, or starts the counter
 * and first-page card loads. In both cases it then checks sentence challenge eligibility, starts
 * audio event collection, and listens for app-wide reset and reload events. Paging is tracked by
 * pageNumber and allLoaded; every action that restarts the list sets them back to 1 and false
 * before calling loadCards. saveStateToCache must run before an instance goes away for the next
 * instance to skip its fresh load.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import com.dalrivan.speakly.core.speaklymodel.WordBankCounter
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository
import com.dalrivan.speakly.feature.wordbank.repository.SentenceChallengeEligibilityRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The navigator comes from the caller through Factory.create; Hilt injects every other constructor
 * argument.
 */
@HiltViewModel(assistedFactory = WordBankViewModel.Factory::class)
class WordBankViewModel @AssistedInject constructor(
    @Assisted @JvmField internal val navigator: WordBankNavigator,
    internal val wordBankRepository: WordBankRepository,
    internal val userRepository: UserRepository,
    @JvmField internal val audioPlayer: AudioPlayer,
    private val featureFlags: FeatureFlags,
    private val sentenceChallengeEligibilityRepository: SentenceChallengeEligibilityRepository,
    internal val screenViewTracker: ScreenViewTracker
) : ViewModel() {

    /**
     * Being on the companion, the snapshot is shared by every instance in the process and outlives
     * each ViewModel; a WordBankReset event also clears it.
     */
    companion object {
        // Screen state kept for the next instance, which restores and clears it
        internal var savedState: StateCache? = null
    }

    /**
     * Stays Loading until a counter load or a restored snapshot replaces it.
     */
    internal val mutableCounter = MutableStateFlow<Resource<WordBankCounter>>(Resource.Loading)
    val counter: StateFlow<Resource<WordBankCounter>> = mutableCounter

    @JvmField internal val mutableSelectedTab = MutableStateFlow(WordBankTab.ALL)
    val selectedTab: StateFlow<WordBankTab> = mutableSelectedTab

    internal val mutableCards = MutableStateFlow<List<WordBankReviewCard>>(emptyList())
    val cards: StateFlow<List<WordBankReviewCard>> = mutableCards

    /**
     * Set back to true by loadCards whenever it loads page 1; a restored snapshot sets it to
     * false.
     */
    val mutableInitialLoading = MutableStateFlow(true)
    val initialLoading: StateFlow<Boolean> = mutableInitialLoading

    @JvmField val mutableShowFullTranslation = MutableStateFlow(false)
    val showFullTranslation: StateFlow<Boolean> = mutableShowFullTranslation

    /**
     * Defaults to the first chapter; selectChapter and WordBankReset change it and restart paging.
     */
    @JvmField internal val mutableSelectedChapterIndex = MutableStateFlow(0)
    val selectedChapterIndex: StateFlow<Int> = mutableSelectedChapterIndex

    /**
     * Created with no replay or buffer, so a card emitted while nothing collects is dropped.
     */
    internal val mutableUiEvents = MutableSharedFlow<WordBankReviewCard>()
    val uiEvents: SharedFlow<WordBankReviewCard> = mutableUiEvents.asSharedFlow()

    internal val mutableScrollEvents = MutableSharedFlow<Unit>()
    val scrollEvents: SharedFlow<Unit> = mutableScrollEvents.asSharedFlow()

    /**
     * Incremented on each reset or reload, so observers see a new value whenever the list is
     * reloaded from the start.
     */
    private val mutableRefreshCount = MutableStateFlow(0)
    val refreshCount: StateFlow<Int> = mutableRefreshCount

    @JvmField val mutableAudioPlaybackState = MutableStateFlow<AudioPlaybackState>(AudioPlaybackState.Idle)
    val audioPlaybackState: StateFlow<AudioPlaybackState> = mutableAudioPlaybackState

    internal val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    val mutableSentenceChallengeAvailable = MutableStateFlow(false)
    val sentenceChallengeAvailable: StateFlow<Boolean> = mutableSentenceChallengeAvailable

    // The card whose audio is playing.
    @JvmField internal var reviewCard: WordBankReviewCard? = null
    val mutablePendingCard = MutableStateFlow<WordBankReviewCard?>(null)

    /**
     * Page 1 means an initial load to loadCards; selectChapter, reset and reload set it back to 1.
     */
    @JvmField internal var pageNumber = 1

    /**
     * Cleared whenever paging restarts, so loading can run again from the first page.
     */
    @JvmField internal var allLoaded = false
    @JvmField internal var cardsLoading = false

    /**
     * Each loader cancels its previous job before launching, so at most one load of each kind runs
     * at a time.
     */
    private var cardsJob: Job? = null
    private var counterJob: Job? = null
    private var eligibilityJob: Job? = null

    init {
        logEvent("WORDBANK: init, stateCache=${savedState != null}, instance=${hashCode()}")
        savedState?.let {
            val selectedTab = it.selectedTab
            val cards = it.cards
            logEvent("WORDBANK: restoring from cache, cards=${cards.size}, tab=$selectedTab")
            // Cleared before the values are applied, so the same snapshot cannot be restored by a
            // second instance.
            savedState = null
            mutableCards.value = cards
            mutableCounter.value = it.counter
            mutableSelectedTab.value = selectedTab
            mutableSelectedChapterIndex.value = it.selectedChapterIndex
            mutableShowFullTranslation.value = it.showFullTranslation
            pageNumber = it.pageNumber
            allLoaded = it.allLoaded
            // Cards come from the snapshot in this branch, so no counter or card load is started
            // and the spinner is turned off directly.
            mutableInitialLoading.value = false
            mutableSentenceChallengeAvailable.value = it.sentenceChallengeAvailable
        } ?: run {
            logEvent("WORDBANK: no cache, loading fresh")
            loadCounter()
            loadCards()
        }

        // Runs in both branches, so a restored eligibility value is rechecked against the
        // repository.
        checkSentenceChallengeEligibility()

        viewModelScope.launch(block = WordBankViewModelCollectAudioEventsClosure(this))

        // Reset returns the screen to its defaults: it drops any snapshot, goes back to the ALL
        // tab and first chapter, restarts paging, and reloads cards, counter and eligibility.
        viewModelScope.launch {
            appEvents.collect { event ->
                if (event is SpeaklyAppEvent.WordBankReset) {
                    savedState = null
                    mutableSelectedTab.value = WordBankTab.ALL
                    mutableSelectedChapterIndex.value = 0
                    pageNumber = 1
                    allLoaded = false
                    loadCards()
                    loadCounter()
                    checkSentenceChallengeEligibility()
                    mutableRefreshCount.value = mutableRefreshCount.value + 1
                }
            }
        }

        // Reload keeps the selected tab and chapter and does not recheck eligibility; it only
        // restarts paging and reloads cards and counter.
        viewModelScope.launch {
            appEvents.collect { event ->
                if (event is SpeaklyAppEvent.WordBankReload) {
                    pageNumber = 1
                    allLoaded = false
                    loadCards()
                    loadCounter()
                    mutableRefreshCount.value = mutableRefreshCount.value + 1
                }
            }
        }
    }

    /**
     * Selecting the current chapter is a no-op; any other index restarts paging from page 1
     * without reloading the counter.
     */
    fun selectChapter(index: Int) {
        if (mutableSelectedChapterIndex.value == index) return
        mutableSelectedChapterIndex.value = index
        pageNumber = 1
        allLoaded = false
        loadCards()
    }

    /**
     * A null motivation counts as not blocked; otherwise a free user is blocked only while the
     * PremiumBlockReviewMode flag is enabled.
     */
    suspend fun isReviewBlocked(): Boolean {
        val user = userRepository.fetchMotivation() ?: return false
        return user.isFree() && featureFlags.get(FeatureFlag.PremiumBlockReviewMode).isFfEnabled()
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: WordBankNavigator): WordBankViewModel
    }

    private fun loadCounter() {
        counterJob?.cancel()
        counterJob = viewModelScope.launch(block = WordBankViewModelLoadCounterClosure(this))
    }

    /**
     * cardsLoading is set before the launch, and the indicator depends on the page. For example,
     * pageNumber 3 turns on the paging spinner and leaves initialLoading as it is, while page 1
     * shows the full-screen loader instead.
     */
    fun loadCards() {
        cardsJob?.cancel()
        cardsLoading = true
        if (pageNumber == 1) {
            mutableInitialLoading.value = true
            mutableLoading.value = false
        } else {
            mutableLoading.value = true
        }
        cardsJob = viewModelScope.launch(block = WordBankViewModelLoadCardsClosure(this))
    }

    /**
     * Snapshots the list, counter, selection and paging position. Audio playback state,
     * refreshCount and the loading flags are not saved and start from their defaults in the next
     * instance.
     */
    internal fun saveStateToCache() {
        logEvent("WORDBANK: saveStateToCache, cards=${mutableCards.value.size}, tab=${mutableSelectedTab.value}")
        savedState = StateCache(
            mutableCards.value,
            mutableCounter.value,
            mutableSelectedTab.value,
            mutableSelectedChapterIndex.value,
            mutableShowFullTranslation.value,
            pageNumber,
            allLoaded,
            mutableSentenceChallengeAvailable.value
        )
    }

    /**
     * Returns without changing availability when no settings are found. collectLatest reacts only
     * to Success and Error, so a Loading emission keeps the previous value, and a missing or null
     * isEligible counts as unavailable.
     */
    private fun checkSentenceChallengeEligibility() {
        eligibilityJob?.cancel()
        eligibilityJob = viewModelScope.launch {
            val langId = userRepository.fetchSettings()?.id ?: return@launch
            sentenceChallengeEligibilityRepository.observeEligibility(langId)
                .collectLatest { resource ->
                    if (resource is Resource.Success) {
                        mutableSentenceChallengeAvailable.value = resource.data?.isEligible == true
                    } else if (resource is Resource.Error) {
                        this@launch.logEvent("WORDBANK: sentence challenge eligibility error: " + resource.throwable)
                        mutableSentenceChallengeAvailable.value = false
                    }
                }
        }
    }

    /**
     * Mirrors the flows and paging fields that init restores, in the order saveStateToCache passes
     * them.
     */
    internal data class StateCache(
        val cards: List<WordBankReviewCard>,
        val counter: Resource<WordBankCounter>,
        val selectedTab: WordBankTab,
        val selectedChapterIndex: Int,
        val showFullTranslation: Boolean,
        val pageNumber: Int,
        val allLoaded: Boolean,
        val sentenceChallengeAvailable: Boolean
    )
}

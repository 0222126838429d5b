/*
 * Holds the state of a flashcard review screen: a paged list of review cards, the current page
 * index, the set of flipped indices, and the settings for pronunciation and auto-advance. Card
 * loading and most side effects run in closure classes launched on viewModelScope, which read and
 * write the internal flows and fields directly. Navigating with moveToNext or onPageChanged
 * cancels any pending auto-move and clears the revealed flag. Either one also asks for the next
 * page when the index comes within two cards of the end. Revealing a card records its index, plays
 * a sound, then launches the pronunciation closure or schedules an auto-move, and one-off signals
 * reach the screen through shared flows.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel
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
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 1)
@HiltViewModel(assistedFactory = FlashcardsViewModel.Factory::class)
class FlashcardsViewModel @AssistedInject constructor(
    @Assisted val tab: WordBankTab,
    @Assisted val level: Int,
    @Assisted val courseId: Long,
    @Assisted val navigator: WordBankNavigator,
    @Assisted var whichWords: WhichWordsOption?,
    internal val wordBankRepository: WordBankRepository,
    internal val userRepository: UserRepository,
    private val soundPlayer: SoundPlayer
) : ViewModel() {

    /**
     * Hilt builds the view model through this factory, taking the five assisted values at runtime
     * while the repositories and sound player are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            tab: WordBankTab,
            level: Int,
            courseId: Long,
            navigator: WordBankNavigator,
            whichWords: WhichWordsOption?
        ): FlashcardsViewModel
    }

    /**
     * Always replaced with a new list rather than changed in place, so that StateFlow sees a
     * different value and emits it.
     */
    internal val _cards = MutableStateFlow<List<WordBankReviewCard>>(emptyList())
    val cards: StateFlow<List<WordBankReviewCard>> get() = _cards

    internal val _isEmpty = MutableStateFlow(true)
    val isEmpty: StateFlow<Boolean> get() = _isEmpty

    private val _pageIndex = MutableStateFlow(0)
    val pageIndex: StateFlow<Int> get() = _pageIndex

    /**
     * Keyed by page index, and nothing here removes an index, so a card visited again still counts
     * as flipped and a further reveal moves on instead of flipping it.
     */
    internal val _flippedIndices = MutableStateFlow<Set<Int>>(emptySet())
    val flippedIndices: StateFlow<Set<Int>> get() = _flippedIndices

    private val _isRevealed = MutableStateFlow(false)
    val isRevealed: StateFlow<Boolean> get() = _isRevealed

    private val _pronunciationEnabled = MutableStateFlow(true)
    val pronunciationEnabled: StateFlow<Boolean> get() = _pronunciationEnabled

    private val _autoMove = MutableStateFlow(AutoMoveOption.OFF)
    val autoMove: StateFlow<AutoMoveOption> get() = _autoMove

    /**
     * At most one pending auto-move; every navigation or reveal cancels it before doing anything
     * else.
     */
    private var autoMoveJob: Job? = null

    // "added" or "removed" after a favourite toggle.
    internal val _pageChangedEvents = MutableSharedFlow<String>()
    val pageChangedEvents: SharedFlow<String> = _pageChangedEvents.asSharedFlow()

    // The pronunciation of a revealed card, for the screen to play.
    internal val _cardRevealedEvents = MutableSharedFlow<String>()
    val cardRevealedEvents: SharedFlow<String> = _cardRevealedEvents.asSharedFlow()

    internal val _wordBankResetEvents = MutableSharedFlow<Unit>()
    val wordBankResetEvents: SharedFlow<Unit> = _wordBankResetEvents.asSharedFlow()

    // A move to another card; the screen stops the pronunciation playing.
    internal val _favouriteEvents = MutableSharedFlow<Unit>()
    val favouriteEvents: SharedFlow<Unit> = _favouriteEvents.asSharedFlow()

    internal val _pointsNotificationEvents = MutableSharedFlow<Unit>()
    val pointsNotificationEvents: SharedFlow<Unit> = _pointsNotificationEvents.asSharedFlow()

    internal val _dailyGoalReachedEvents = MutableSharedFlow<Unit>()
    val dailyGoalReachedEvents: SharedFlow<Unit> = _dailyGoalReachedEvents.asSharedFlow()

    private val _reviewCount = MutableStateFlow(0)
    val reviewCount: StateFlow<Int> get() = _reviewCount

    internal val _hasEnoughCards = MutableStateFlow(false)
    val hasEnoughCards: StateFlow<Boolean> get() = _hasEnoughCards

    internal val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> get() = _isBusy

    internal val _scrollPosition = MutableStateFlow(0)
    val scrollPosition: StateFlow<Int> get() = _scrollPosition

    /**
     * Page number of the next request, starting at 1 and raised just before loadCards is called;
     * cardsLoading and endReached together gate further requests.
     */
    internal var page: Int = 1
    internal var endReached = false
    private var cardsJob: Job? = null
    internal var cardsLoading = false

    /**
     * The first page load and the availability collection start as two separate coroutines, so
     * neither waits for the other.
     */
    init {
        loadCards()
        viewModelScope.launch(block = FlashcardsViewModelLoadAvailabilityClosure(this))
    }

    fun cancelAutoMove() {
        autoMoveJob?.cancel()
        autoMoveJob = null
    }

    /**
     * navigateToClassroom runs straight away, without waiting for the launched coroutine; inside
     * it the reset broadcast always goes out before the reload.
     */
    fun goToClassroom() {
        cancelAutoMove()
        WordBankViewModel.savedState = null
        viewModelScope.launch {
            broadcastAppEvent(SpeaklyAppEvent.WordBankReset)
            broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
        }
        navigator.navigateToClassroom()
    }

    fun loadCards() {
        // Cancelling the previous job keeps at most one load running, and the later request wins.
        cardsJob?.cancel()
        cardsLoading = true
        // Captured before launching, so the closure learns whether any cards were showing when the
        // load was asked for.
        val empty = _cards.value.isEmpty()
        _isEmpty.value = empty
        cardsJob = viewModelScope.launch(block = FlashcardsViewModelLoadCardsClosure(empty, this))
    }

    fun moveToNext() {
        cancelAutoMove()
        viewModelScope.launch(block = FlashcardsViewModelMoveToNextClosure(this))
        // With 5 cards at index 4, next is 5, which is not below the size, so the index stays and
        // the second closure runs instead.
        val next = _pageIndex.value + 1
        if (next >= _cards.value.size) {
            viewModelScope.launch(block = FlashcardsViewModelMoveToNextClosure2(this))
            return
        }
        _pageIndex.value = next
        _isRevealed.value = false
        // Fetch the next page when nearing the end of the loaded cards
        if (next >= _cards.value.size - 2 && !cardsLoading && !endReached) {
            page++
            loadCards()
        }
    }

    fun updateCard(card: WordBankReviewCard) {
        val index = _pageIndex.value
        // A copy is edited so that the assigned list is a new value and the flow emits; if the
        // index is out of range, as on an empty list, nothing changes.
        val list = _cards.value.toMutableList()
        if (index in list.indices) {
            list[index] = card
            _cards.value = list
        }
    }

    fun onPageChanged(index: Int) {
        // Returns early for the current index, so a repeated callback neither cancels an auto-move
        // nor relaunches the closure.
        if (index == _pageIndex.value) return
        cancelAutoMove()
        viewModelScope.launch(block = FlashcardsViewModelOnPageChangedClosure(this))
        _pageIndex.value = index
        _isRevealed.value = false
        // Same prefetch threshold as moveToNext: within two cards of the end, with no load running
        // and more pages left.
        if (index >= _cards.value.size - 2 && !cardsLoading && !endReached) {
            page++
            loadCards()
        }
    }

    fun onCardRevealed() {
        cancelAutoMove()
        val index = _pageIndex.value
        // A second reveal on an already flipped card acts as a move to the next card.
        if (index in _flippedIndices.value) {
            moveToNext()
            return
        }
        _flippedIndices.value = _flippedIndices.value + index
        // The index has already been recorded as flipped, so when no card sits at that index the
        // call ends with only that change.
        val card = _cards.value.getOrNull(_pageIndex.value) ?: return
        soundPlayer.play(Sound.ANSWER_CORRECT)
        viewModelScope.launch(block = FlashcardsViewModelOnCardRevealedClosure(card, this))
        val pronunciation = card.pronunciation
        // An auto-move is scheduled here only when pronunciation is switched off or the card has
        // none; otherwise this method schedules nothing.
        if (_pronunciationEnabled.value && !pronunciation.isNullOrEmpty()) {
            viewModelScope.launch(block = FlashcardsViewModelOnCardRevealedClosure2(this, pronunciation))
        } else {
            scheduleAutoMove()
        }
    }

    fun scheduleAutoMove() {
        val option = _autoMove.value
        // OFF returns without cancelling, so a job already scheduled is left running.
        if (option == AutoMoveOption.OFF) return
        cancelAutoMove()
        autoMoveJob = viewModelScope.launch(block = FlashcardsViewModelScheduleAutoMoveClosure(option, this))
    }

    /** Auto-move interval chosen in the settings sheet; OFF stops a scheduled move. */
    fun setAutoMove(option: AutoMoveOption) {
        _autoMove.value = option
        if (option == AutoMoveOption.OFF) cancelAutoMove()
    }

    /** Switches playing the pronunciation when a card is revealed. */
    fun togglePronunciation() {
        _pronunciationEnabled.value = !_pronunciationEnabled.value
    }

    fun toggleFavourite() {
        // Does nothing when no card sits at the current index.
        val card = _cards.value.getOrNull(_pageIndex.value) ?: return
        viewModelScope.launch(block = FlashcardsViewModelToggleFavouriteClosure(card, this))
    }

    companion object
}

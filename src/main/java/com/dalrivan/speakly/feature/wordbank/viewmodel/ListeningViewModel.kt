/*
 * Drives the word-bank listening screen by holding the loaded cards, the playing index and
 * highlight, playback settings and one-shot screen events as flows, and by turning the cards into
 * queues of pronunciation URLs for the audio player. Player events reach onAudioStarted and the
 * collector in the companion file. Those paths move the highlight, request another page of cards
 * when playback nears the end of the list, and stop the foreground playback service once the daily
 * goal is reached. Plain flags such as suppressAutoAdvance, dailyGoalReached, allCardsLoaded and
 * pendingIndex are shared across these paths and decide what happens when a queue ends.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.QueueUrl
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel
import com.dalrivan.speakly.feature.wordbank.service.ListeningPlaybackService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * ViewModel for the word-bank listening mode.
 *
 * Queue-aware: builds a queue of pronunciation URLs from the current card list
 * and delegates playback to core-audioutils [AudioPlayer] via [QueueUrl].
 */
@HiltViewModel(assistedFactory = ListeningViewModel.Factory::class)
internal class ListeningViewModel @AssistedInject constructor(
    @Assisted internal val tab: WordBankTab,
    @Assisted internal val startIndex: Int,
    @Assisted internal val sessionStartMillis: Long,
    @Assisted internal val navigator: WordBankNavigator,
    @Assisted internal var whichWords: WhichWordsOption?,
    internal val wordBankRepository: WordBankRepository,
    internal val userRepository: UserRepository,
    internal val studyLocalDataSource: StudyLocalDataSource,
    internal val soundPlayer: SoundPlayer,
    internal val audioPlayer: AudioPlayer,
    @ApplicationContext internal val context: Context,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            wordBankTab: WordBankTab,
            filterLevel: Int,
            listeningLevelId: Long,
            navigator: WordBankNavigator,
            whichWordsOption: WhichWordsOption?,
        ): ListeningViewModel
    }

    /**
     * Positions in this list are what currentIndex and pendingIndex refer to, so reordering it
     * invalidates both, which is why shuffle resets them.
     */
    internal val _cards = MutableStateFlow<List<WordBankReviewCard>>(emptyList())
    val cards: StateFlow<List<WordBankReviewCard>> = _cards

    /**
     * Starts true; reloadCards sets it true again only while the list is still empty, so loading
     * later pages does not bring back the full loading state.
     */
    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Page counter raised by onAudioStarted just before it calls reloadCards for the next page.
     */
    internal var loadRound = 1
    /**
     * Set by reloadCards; while true, onAudioStarted requests no further page.
     */
    internal var isLoadingCards = false
    /**
     * Kept so reloadCards can cancel a load still running before starting a new one, leaving at
     * most one load job active.
     */
    internal var cardsJob: Job? = null

    /** True once every page of cards has been loaded. */
    internal var allCardsLoaded = false

    /** When true, the next finished queue neither stops nor continues playback (set on pause, shuffle or leaving). */
    internal var suppressAutoAdvance = false

    internal val _isHighlighted = MutableStateFlow(false)
    val isHighlighted: StateFlow<Boolean> = _isHighlighted

    /**
     * -1 means no card is selected; shuffle, the daily-goal stop and the end of a queue all reset
     * it to -1.
     */
    internal val _currentIndex = MutableStateFlow(-1)
    val currentIndex: StateFlow<Int> = _currentIndex

    internal val _playbackSpeed = MutableStateFlow(PlaybackSpeed.NORMAL)
    val playbackSpeed: StateFlow<PlaybackSpeed> = _playbackSpeed

    internal val _loopMode = MutableStateFlow(LoopMode.OFF)
    val loopMode: StateFlow<LoopMode> = _loopMode

    internal val _practiceMode = MutableStateFlow(PracticeMode.ON)
    val practiceMode: StateFlow<PracticeMode> = _practiceMode

    internal val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy

    // Index of the card to scroll to.
    internal val _infoEvents = MutableSharedFlow<Int>()
    val infoEvents: SharedFlow<Int> = _infoEvents.asSharedFlow()

    internal val _toastEvents = MutableSharedFlow<Unit>()
    val toastEvents: SharedFlow<Unit> = _toastEvents.asSharedFlow()

    /**
     * The extra buffer of 1 lets one command be emitted without suspending while a collector is
     * busy; with no collector the command is dropped, as there is no replay.
     */
    internal val commandEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    internal val _infoShownEvents = MutableSharedFlow<Unit>()
    val infoShownEvents: SharedFlow<Unit> = _infoShownEvents.asSharedFlow()

    internal val _scrollEvents = MutableSharedFlow<Unit>()
    val scrollEvents: SharedFlow<Unit> = _scrollEvents.asSharedFlow()

    // The queue ended; the screen offers a reshuffle.
    internal val _shuffleEvents = MutableSharedFlow<Unit>()
    val shuffleEvents: SharedFlow<Unit> = _shuffleEvents.asSharedFlow()

    internal val _showDailyGoal = MutableStateFlow(false)
    val showDailyGoal: StateFlow<Boolean> = _showDailyGoal

    internal val _availability = MutableStateFlow<Resource<*>>(Resource.Idle)
    val availability: StateFlow<Resource<*>> = _availability

    internal val _showInfo = MutableStateFlow(false)
    val showInfo: StateFlow<Boolean> = _showInfo

    internal val _showPracticeInfo = MutableStateFlow(false)
    val showPracticeInfo: StateFlow<Boolean> = _showPracticeInfo

    internal val _showGoalPrompt = MutableStateFlow(false)
    val showGoalPrompt: StateFlow<Boolean> = _showGoalPrompt

    // "practice_on" / "practice_off" after a practice toggle, for the screen's toast.
    val serviceCommands: SharedFlow<String> = commandEvents.asSharedFlow()

    internal val cardsMutex = Mutex()
    internal var isAutoPlayEnabled = false

    /** Set when the daily goal is reached; playback stops at the next audio event. */
    internal var dailyGoalReached = false

    internal var hasStartedPlayback = false

    /** Set once a review has earned today's points; later cards are not reported again. */
    internal var reviewPointsAchieved = false

    /** Whether reaching the daily goal may interrupt playback. */
    internal var isAutoPlayAllowed = true

    /** Index saved when the user pauses, used to resume from the right card. */
    internal var pendingIndex: Int = -1

    /** True when the queue finished before all cards were loaded. */
    internal var queueFinishedPending = false

    /**
     * Card loading starts first, so the list is filling while the other collectors start.
     */
    init {
        reloadCards()
        viewModelScope.launch(block = ListeningViewModelLoadAvailabilityClosure(this))
        viewModelScope.launch {
            if (studyLocalDataSource.wasListeningReviewInfoShown()) return@launch
            // The flag is stored before the delay, so the hint is offered only once even if the
            // screen closes before the event goes out.
            studyLocalDataSource.setListeningReviewInfoShown()
            // This flow has no replay and an emission with no collector is lost, so the short
            // delay lets the screen begin collecting first.
            delay(300)
            _infoShownEvents.emit(Unit)
        }
        viewModelScope.launch(block = ListeningViewModelCollectServiceCommandsClosure(this))

        // Collect playback events from core-audioutils AudioPlayer
        viewModelScope.launch(block = ListeningViewModelCollectAudioEventsClosure(this))
    }

    /** Queue of pronunciation URLs from [fromIndex] on; the pause after each depends on practice mode. */
    fun buildQueue(fromIndex: Int): List<QueueUrl> {
        // Example: with 5 cards, fromIndex 2 and card 3 lacking audio, the queue holds the URLs of
        // cards 2 and 4, each followed by a 4000 ms pause in practice mode; queue positions then
        // no longer match card indices.
        val cards = _cards.value
        // Covers an empty list as well as a start at or past the end.
        if (fromIndex >= cards.size) {
            return emptyList()
        }
        return cards.subList(fromIndex, cards.size)
            .filter { !it.pronunciation.isNullOrEmpty() }
            .map { card ->
                val pauseMillis = if (_practiceMode.value == PracticeMode.ON) 4000L else 1000L
                // The !! cannot fail, since the filter above removed null and empty
                // pronunciations.
                QueueUrl(pauseMillis, card.pronunciation!!)
            }
    }

    fun goToClassroom() {
        // Set before stopping the service, so a queue end reported afterwards neither restarts the
        // loop nor runs the end-of-queue handling.
        suppressAutoAdvance = true
        stopPlaybackService()
        WordBankViewModel.savedState = null
        viewModelScope.launch(block = ListeningViewModelGoToClassroomClosure())
        navigator.navigateToClassroom()
    }

    fun reloadCards() {
        cardsJob?.cancel()
        isLoadingCards = true
        // Only the first load shows the loading state; when cards already exist, the goal prompt
        // flag is raised instead.
        _isLoading.value = _cards.value.isEmpty()
        if (_cards.value.isNotEmpty()) {
            _showGoalPrompt.value = true
        }
        cardsJob = viewModelScope.launch(block = ListeningViewModelLoadCardsClosure(this))
    }

    fun loadDailyGoalUserData() {
        viewModelScope.launch(block = ListeningViewModelLoadDailyGoalUserDataClosure(this))
    }

    /**
     * Called for both LoadingStarted and AudioStarted, so it can run twice for one URL; the
     * index-change check below keeps the per-card work to once.
     */
    fun onAudioStarted(url: String) {
        val shortUrl = url.takeLast(30)
        logEvent("LISTENING: onAudioStarted url=$shortUrl, currentIndex=${_currentIndex.value}")
        // Checking the goal here stops playback at the start of the next clip after
        // dailyGoalReached is set, before that card is highlighted.
        if (dailyGoalReached && isAutoPlayAllowed) {
            dailyGoalReached = false
            suppressAutoAdvance = true
            _isHighlighted.value = false
            _currentIndex.value = -1
            stopPlaybackService()
            _showDailyGoal.value = true
            return
        }
        // Playback has started, so an earlier pause or shuffle should no longer block handling of
        // the next queue end.
        suppressAutoAdvance = false
        // Matches by URL, so when several cards share a pronunciation the first of them is
        // highlighted.
        val index = _cards.value.indexOfFirst { it.pronunciation == url }
        if (index >= 0) {
            _isHighlighted.value = true
            // Load the next page when playback gets close to the end of the list
            if (!allCardsLoaded && !isLoadingCards && _cards.value.size - index <= 10) {
                loadRound++
                reloadCards()
            }
            if (_currentIndex.value != index) {
                val previousIndex = _currentIndex.value
                logEvent("LISTENING: onAudioStarted → updating index from $previousIndex to $index t=${System.currentTimeMillis()}")
                _currentIndex.value = index
                viewModelScope.launch(block = ListeningViewModelOnAudioStartedClosure(this, index))
                val card = _cards.value[index]
                // Falls back from the phrase to the translation's words; when both are missing the
                // service keeps its previous sentence.
                val sentence = card.phrase ?: card.translation?.words ?: ""
                if (sentence.isNotEmpty()) {
                    ListeningPlaybackService.currentSentence = sentence
                    ListeningPlaybackService._sentenceUpdateFlow.tryEmit(sentence)
                }
                viewModelScope.launch(block = ListeningViewModelOnAudioStartedClosure2(card, index, this))
            }
        }
    }

    /** Dismisses the daily goal page, stops the service and navigates back. */
    fun onDailyGoalContinueClick() {
        _showDailyGoal.value = false
        // Suppressing first keeps the queue end that may follow the stop from restarting the loop.
        suppressAutoAdvance = true
        _isHighlighted.value = false

        stopPlaybackService()

        viewModelScope.launch(block = ListeningViewModelOnDailyGoalContinueClickClosure())

        navigator.navigateBack()
    }

    /**
     * Returns the queue for the caller to hand to the player; when the tapped card and all cards
     * after it lack audio, the queue is empty and no state changes.
     */
    fun onCardClick(index: Int): List<QueueUrl> {
        val queue = buildQueue(index)
        if (queue.isNotEmpty()) {
            logEvent("LISTENING: onCardClick → highlight index=$index immediately t=${System.currentTimeMillis()}")
            _currentIndex.value = index
            _isHighlighted.value = true

            viewModelScope.launch(block = ListeningViewModelOnCardClickClosure(this, index))
        }
        return queue
    }

    fun onPlayPauseClick(): List<QueueUrl>? {
        // The highlight doubles as the playing state, so a highlighted card means this click
        // pauses and returns null.
        if (_isHighlighted.value) {
            // Pause — save the current card index so resume picks up from here
            pendingIndex = _currentIndex.value
            suppressAutoAdvance = true
            _isHighlighted.value = false
            return null
        }
        // Resume from the saved pending index, or start from the first card
        val startIdx = if (pendingIndex >= 0) pendingIndex else 0
        // The saved index is used for a single resume only.
        pendingIndex = -1
        val queue = buildQueue(startIdx)
        if (queue.isNotEmpty()) {
            val firstUrl = queue.first().url
            // The first queued URL can belong to a later card when earlier cards lack audio.
            // Example: pendingIndex 3 with no audio on card 3 makes the queue start at card 4, so
            // 4 is highlighted.
            val idx = _cards.value.indexOfFirst { it.pronunciation == firstUrl }
            if (idx >= 0) {
                logEvent("LISTENING: onPlayPauseClick → highlight index=$idx immediately t=${System.currentTimeMillis()}")
                _currentIndex.value = idx
                _isHighlighted.value = true

                viewModelScope.launch(block = ListeningViewModelOnPlayPauseClickClosure(this, idx))
            }
        }
        return queue
    }

    fun shuffle() {
        // Suppression comes first, so the end of the old queue does not restart the loop or finish
        // the session.
        suppressAutoAdvance = true
        queueFinishedPending = false
        pendingIndex = -1
        // shuffled returns a new list, so the StateFlow sees a changed value and emits it.
        _cards.value = _cards.value.shuffled()
        _currentIndex.value = -1
        _isHighlighted.value = false
        viewModelScope.launch(block = ListeningViewModelShuffleClosure(this))
    }

    fun startPlayback() {
        // Gives the service the current card's sentence before it starts, so it has one to show
        // right away.
        val index = _currentIndex.value
        if (index >= 0 && index < _cards.value.size) {
            val card = _cards.value[index]
            val sentence = card.phrase ?: card.translation?.words ?: ""
            if (sentence.isNotEmpty()) {
                ListeningPlaybackService.currentSentence = sentence
            }
        }

        val intent = Intent(context, ListeningPlaybackService::class.java).apply {
            action = "com.dalrivan.speakly.action.START_LISTENING_PLAYBACK"
        }
        // On Android 8 and later, a service started this way must call startForeground soon after
        // it starts.
        ContextCompat.startForegroundService(context, intent)
    }

    fun stopPlaybackService() {
        context.stopService(Intent(context, ListeningPlaybackService::class.java))
    }

    fun togglePractice() {
        // Only queues built after the toggle use the new pause length; a queue already handed to
        // the player keeps its pauses.
        _practiceMode.value =
            if (_practiceMode.value == PracticeMode.OFF) PracticeMode.ON else PracticeMode.OFF
        viewModelScope.launch(block = ListeningViewModelTogglePracticeClosure(this))
    }

    companion object
}

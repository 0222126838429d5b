/*
 * Holds the Explore screen's state and loads its tabs lazily, starting with live situations only,
 * and resets everything when an explore-reload app event arrives. It also decides whether a free
 * user is blocked by a premium feature flag and routes paywall clicks through analytics before
 * navigating. Loaded flags, cached lists and job handles are mutable fields shared with the
 * closure classes that run the loads. The companion holds a minimum-loading-time helper and the
 * mappers that turn models into `ExerciseItem` rows.
 */
package com.dalrivan.speakly.feature.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ExploreViewModel.Factory::class)
internal class ExploreViewModel @AssistedInject constructor(
    @Assisted internal val navigator: ExploreNavigator,
    @Assisted openMusicTab: Boolean,
    internal val studyRepository: StudyRepository,
    internal val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val featureFlags: FeatureFlags,
    internal val screenViewTracker: ScreenViewTracker,
    internal val paywallTracker: PaywallTracker,
) : ViewModel() {

    /**
     * Written only through this internal flow, while the screen reads the read-only `state` view.
     */
    internal val mutableState = MutableStateFlow(ExploreState())
    val state: StateFlow<ExploreState> = mutableState

    /**
     * With `replay = 1`, a music-tab request emitted before the screen starts collecting is still
     * delivered to it.
     */
    internal val musicTabRequests = MutableSharedFlow<Unit>(replay = 1)
    val musicTabRequestsFlow = musicTabRequests.asSharedFlow()

    internal val mutableIsFreeUser = MutableStateFlow(false)
    val isFreeUser: StateFlow<Boolean> = mutableIsFreeUser

    internal val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading

    /**
     * Cached results, cleared on reload so a new load starts from empty lists.
     */
    internal var liveSituations: List<LiveSituation> = emptyList()
    internal var listeningExercises: List<ListeningExercise> = emptyList()

    // Track which tabs have been loaded
    internal var liveSituationsLoaded = false
    /**
     * Each flag is reset to false on reload so its tab loads again.
     */
    internal var listeningExercisesLoaded = false
    internal var grammarLoaded = false
    internal var musicLoaded = false
    /**
     * Cancelled on reload so an in-flight load is stopped before the state is replaced.
     */
    internal var listeningExercisesJob: Job? = null
    internal var liveSituationsJob: Job? = null

    init {
        viewModelScope.launch(block = ExploreViewModelLoadIsFreeUserClosure(this))
        // Only load the initial tab
        loadLiveSituations()

        // Listen for explore reload events
        viewModelScope.launch {
            // Runs for as long as `viewModelScope` lives. On reload, caches and flags are cleared
            // and jobs cancelled before `ExploreState()` is replaced and the first tab is
            // reloaded.
            appEvents.collect { event ->
                if (event is SpeaklyAppEvent.ExploreReload) {
                    // Reset state and reload
                    liveSituations = emptyList()
                    listeningExercises = emptyList()
                    liveSituationsLoaded = false
                    listeningExercisesLoaded = false
                    grammarLoaded = false
                    musicLoaded = false
                    listeningExercisesJob?.cancel()
                    liveSituationsJob?.cancel()
                    mutableState.value = ExploreState()

                    // Reload initial tab
                    loadLiveSituations()
                }
            }
        }

        // The request is replayed to the screen's collector, which consumes it (resets the replay
        // cache) when it scrolls to the music tab.
        if (openMusicTab) {
            // Emitted from a coroutine because `emit` suspends.
            viewModelScope.launch {
                musicTabRequests.emit(Unit)
            }
        }
    }

    suspend fun isPremiumBlocked(flag: FeatureFlag): Boolean {
        // A missing user counts as not blocked.
        val user = userRepository.fetchMotivation() ?: return false
        // Blocked only when the user is free and the given flag is enabled.
        return user.isFree() && featureFlags.get(flag).isFfEnabled()
    }

    // Free users are blocked from studying once the daily goal is reached
    suspend fun isStudyBlocked(): Boolean {
        val user = userRepository.fetchMotivation()
        // Paying users and a missing user are never blocked.
        if (user == null || !user.isFree()) return false
        val progress = userRepository.fetchPlans()
        // A missing plan counts as not blocked. All three conditions must hold: plan present,
        // daily goal reached and the flag enabled.
        return progress != null && progress.dailyGoalReached &&
            featureFlags.get(FeatureFlag.PremiumBlockStudyArea).isFfEnabled()
    }

    internal fun loadLiveSituations() {
        // Set before the coroutine starts, so a check made straight after this call already sees
        // the tab as loaded.
        liveSituationsLoaded = true
        viewModelScope.launch(block = ExploreViewModelLoadLiveSituationsClosure(this))
    }

    /**
     * Each tab maps to both a paywall source and an analytics action. Both events are tracked
     * before navigating to the paywall with that source.
     */
    fun onExploreTabClicked(tab: ExploreTab) {
        val source = when (tab) {
            ExploreTab.LIVE_SITUATIONS -> PaywallOpenedFrom.LiveSituation
            ExploreTab.LISTENING_EXERCISES -> PaywallOpenedFrom.ListeningExercise
            ExploreTab.MUSIC -> PaywallOpenedFrom.MusicRecommendations
            ExploreTab.GRAMMAR -> PaywallOpenedFrom.Grammar
        }
        val action = when (tab) {
            ExploreTab.LIVE_SITUATIONS -> ScreenAction.LIVE_SITUATION_PREMIUM
            ExploreTab.LISTENING_EXERCISES -> ScreenAction.LISTENING_PREMIUM
            ExploreTab.MUSIC -> ScreenAction.MUSIC_RECOMMENDATION_PREMIUM
            ExploreTab.GRAMMAR -> ScreenAction.GRAMMAR_PREMIUM
        }
        screenViewTracker.trackPaywallOpened(ScreenView.Explore, action, source)
        paywallTracker.trackPaywallClicked(source)
        navigator.navigateToPaywall(source)
    }

    /**
     * The navigator and `openMusicTab` come from the caller. The other constructor arguments are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: ExploreNavigator, openMusicTab: Boolean): ExploreViewModel
    }

    companion object {
        private const val MIN_LOADING_TIME_MS = 300L

        /**
         * Pads a load to at least 300 ms. For example, if 100 ms have elapsed it waits 200 ms
         * more, and if 300 ms or more have elapsed it returns at once.
         */
        internal suspend fun waitForMinimumDelay(startTime: Long) {
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed < MIN_LOADING_TIME_MS) {
                delay(MIN_LOADING_TIME_MS - elapsed)
            }
        }

        /**
         * Progress is capped at 3, so `completed` = 5 gives 3. An item is unlocked if its own flag
         * is set or the word count reaches the trigger, for example 620 words against a trigger of
         * 500. A null word count leaves only the flag.
         */
        internal fun LiveSituation.toLiveSituationItem(wordCount: Int?): ExerciseItem {
            return ExerciseItem(
                id = id,
                title = title,
                triggerWordNumber = triggerWordNumber,
                levelIndex = levelIndexFor(triggerWordNumber),
                progress = minOf(completed, 3),
                isUnlocked = isUnlocked || (wordCount != null && wordCount >= triggerWordNumber),
                isListeningExercise = false
            )
        }

        /**
         * Same rules as live situations, but reads `completions` and marks the item as a listening
         * exercise.
         */
        internal fun ListeningExercise.toExerciseItem(wordCount: Int?): ExerciseItem {
            return ExerciseItem(
                id = id,
                title = title,
                triggerWordNumber = triggerWordNumber,
                levelIndex = levelIndexFor(triggerWordNumber),
                progress = minOf(completions, 3),
                isUnlocked = isUnlocked || (wordCount != null && wordCount >= triggerWordNumber),
                isListeningExercise = true
            )
        }
    }
}

/*
 * Backs the learning journey screen. On creation it loads levels, notifications, listening
 * exercises, live situations, completed tasks and journey levels with tests, merges them through
 * LearningJourneyDataCombiner and publishes the result as uiState. loadJourney owns the one
 * collection job and keeps Loading visible for at least 300 ms before a success or error. Button
 * handlers launch separate closure objects in viewModelScope that receive this view model.
 * findNextUnlockedItem is a generic picker whose accessors can come from small function objects
 * such as the FindNext closures.
 */
package com.dalrivan.speakly.feature.learningjourney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.combineLatestResources
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.CompletedTasks
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = LearningJourneyViewModel.Factory::class)
class LearningJourneyViewModel @AssistedInject constructor(
    @Assisted internal val navigator: LearningJourneyNavigator,
    private val studyRepository: StudyRepository,
    private val userRepository: UserRepository,
    private val featureFlags: FeatureFlags,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Every state this class writes has both dialogs null, so the initial state, a reload and each
     * new emission from the load all close any open dialog.
     */
    internal val mutableUiState = MutableStateFlow(
        LearningJourneyUiState(
            resource = Resource.Loading,
            testStartDialog = null,
            testResultDialog = null,
        )
    )
    val uiState: StateFlow<LearningJourneyUiState> = mutableUiState.asStateFlow()

    var currentLevel: Level? = null
    var completedTasks: CompletedTasks? = null
    var journeySublevels: List<Level> = emptyList()
    var listeningExercises: List<ListeningExercise> = emptyList()
    var liveSituations: List<LiveSituation> = emptyList()

    /**
     * Holds the running load so a repeated loadJourney cancels the previous collection before
     * starting another, leaving one writer of the loaded state.
     */
    private var loadJob: Job? = null

    init {
        loadJourney()
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: LearningJourneyNavigator): LearningJourneyViewModel
    }

    internal data class SublevelWithGroup(
        val mainLevelNumber: Int,
        val ui: JourneySublevelUi,
    )

    internal data class ArcLocking(
        val lockedStart: Int? = null,
        val splitOnBottom: Int? = null,
        val splitOnTop: Int? = null,
    )

    /**
     * Picks the unlocked item with the fewest completions whose trigger word number falls into
     * one of the levels up to [level]; falls back to the last unlocked item.
     */
    fun <T> findNextUnlockedItem(
        list: List<T>,
        levels: List<Level>,
        level: Level,
        isUnlocked: T.() -> Boolean,
        triggerWordNumber: T.() -> Int,
        completions: T.() -> Int,
    ): T? {
        /**
         * Example: levels [A, B, C] and level B give levelPos 1 and the levels [A, B]; a level
         * absent from levels (by equals) returns null even when unlocked items exist.
         */
        val levelPos = levels.indexOf(level)
        if (levelPos < 0) return null
        val levelsUpToCurrent = levels.subList(0, levelPos + 1).toList()
        val unlockedItems = list.filter { it.isUnlocked() }
        var foundItem: T? = null
        /**
         * Counts rise from 0, and within each count the levels are tried in order, so the fewest
         * completions wins first, then the earlier level, then list order: an item in A with 2
         * completions loses to one in B with 0. Items whose trigger lies outside every range, or
         * that have 1000 or more completions, are never matched here.
         */
        loop@ for (completionCount in 0 until 1000) {
            for (l in levelsUpToCurrent) {
                val found = unlockedItems
                    .filter { item ->
                        item.triggerWordNumber().let { it in l.from..l.to }
                    }
                    .firstOrNull { item ->
                        item.completions() == completionCount
                    }
                if (found != null) {
                    foundItem = found
                    break@loop
                }
            }
        }
        /**
         * Null only when no item is unlocked.
         */
        return foundItem ?: unlockedItems.lastOrNull()
    }

    internal suspend fun isPremiumBlocked(flag: FeatureFlag): Boolean {
        // A missing motivation means not blocked; otherwise blocking needs both a free user and
        // the flag enabled.
        val isFree = userRepository.fetchMotivation()?.isFree() ?: return false
        return isFree && featureFlags.get(flag).isFfEnabled()
    }

    internal fun loadJourney() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Resetting to Loading before fetching makes a reload show the loading state instead
            // of stale data.
            mutableUiState.value = LearningJourneyUiState(
                resource = Resource.Loading,
                testStartDialog = null,
                testResultDialog = null,
            )
            // Taken before the settings fetch, so the 300 ms minimum below counts that fetch too.
            val startTs = System.currentTimeMillis()
            // Without settings, -1 is passed as the language id to three of the loads.
            val languageId = userRepository.fetchSettings()?.id ?: -1L
            // The six sources are merged by the data combiner built on this view model; flowOn
            // runs that upstream work on the IO dispatcher while collection stays in
            // viewModelScope.
            combineLatestResources(
                studyRepository.loadLevels(forceRefresh = false),
                userRepository.observeNotifications(includeTest = false),
                studyRepository.loadListeningExercises(levelId = languageId),
                studyRepository.loadLiveSituations(levelId = languageId),
                studyRepository.getCompletedTasks(),
                studyRepository.loadJourneyLevelsWithTests(id = languageId),
                LearningJourneyDataCombiner(this@LearningJourneyViewModel)::invoke,
            )
                .flowOn(dispatcherProvider.ioScheduler)
                .collect { data ->
                    if (data is Resource.Success || data is Resource.Error) {
                        // Keeps Loading on screen for at least 300 ms: a success after 120 ms
                        // waits 180 ms more, and a later emission past 300 ms is not delayed.
                        val elapsed = System.currentTimeMillis() - startTs
                        if (elapsed < 300) {
                            delay(300 - elapsed)
                        }
                    }
                    mutableUiState.value = LearningJourneyUiState(
                        resource = when (data) {
                            is Resource.Success -> Resource.Success(data.data)
                            is Resource.Error -> Resource.Error(data.throwable)
                            is Resource.Loading -> Resource.Loading
                            is Resource.Idle -> Resource.Idle
                        },
                        testStartDialog = null,
                        testResultDialog = null,
                    )
                }
        }
    }

    /**
     * Only a user known to be free goes to the paywall; a null motivation falls through to the
     * level test.
     */
    internal suspend fun navigateToTestOrPaywall(sublevelTitleRes: Int, chapterNumberInSublevel: Int) {
        val user = userRepository.fetchMotivation()
        if (user?.isFree() == true) {
            navigator.navigateToPaywall(PaywallOpenedFrom.LevelTest)
        } else {
            navigator.navigateToLevelTest(sublevelTitleRes, chapterNumberInSublevel)
        }
    }

    /**
     * Each handler runs its closure object as the coroutine body in viewModelScope, passing this
     * view model, so the work is cancelled when the view model is cleared.
     */
    fun onListeningExercisesFooterClick() {
        viewModelScope.launch(block = LearningJourneyViewModelOnListeningExercisesFooterClickClosure(this))
    }

    fun onLiveSituationsFooterClick() {
        viewModelScope.launch(block = LearningJourneyViewModelOnLiveSituationsFooterClickClosure(this))
    }

    fun onTestResultDialogRetake() {
        viewModelScope.launch(block = LearningJourneyViewModelOnTestResultDialogRetakeClosure(this))
    }

    fun onTestStartDialogConfirm() {
        viewModelScope.launch(block = LearningJourneyViewModelOnTestStartDialogConfirmClosure(this))
    }
}

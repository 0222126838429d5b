/*
 * Drives a paged list of exercises that still need work, either listening exercises or live
 * situations depending on the assisted flag. On creation it reads the user's settings, collects
 * the matching repository flow, maps each item into an ExerciseItem, keeps those passing
 * needsWork, and publishes the first page through uiState. allExercises holds the full filtered
 * list while visibleCount marks how much of it the screen sees, and loadNextPage widens that
 * window. Clicks check premium blocking first, then navigate either to the paywall or to the
 * chosen exercise.
 */
package com.dalrivan.speakly.feature.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The page window grows by this step: with 70 items the list shows 30, then 60, then 70.
 */
private const val PAGE_SIZE = 30

@HiltViewModel(assistedFactory = UncompletedExerciseListViewModel.Factory::class)
internal class UncompletedExerciseListViewModel @AssistedInject constructor(
    @Assisted private val navigator: ExploreNavigator,
    @Assisted private val isListeningExercise: Boolean,
    private val studyRepository: StudyRepository,
    private val userRepository: UserRepository,
    private val featureFlags: FeatureFlags,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts Idle with no page load pending, and stays Idle if the settings lookup yields nothing.
     */
    private val mutableUiState = MutableStateFlow(UncompletedExerciseListState(Resource.Idle, false))
    val uiState: StateFlow<UncompletedExerciseListState> = mutableUiState

    /**
     * Holds the full filtered list from the latest Success; every published page is a prefix of
     * it.
     */
    private var allExercises: List<ExerciseItem> = emptyList()

    // Number of exercises from allExercises currently shown
    private var visibleCount = 0
    /**
     * Also true for an empty list, since 0 >= 0, so loadNextPage does nothing in that case.
     */
    private val isLastPage: Boolean
        get() = visibleCount >= allExercises.size

    init {
        viewModelScope.launch {
            // A null settings result ends the coroutine before any Loading state is shown.
            val userLang = userRepository.fetchSettings() ?: return@launch
            mutableUiState.update { it.copy(exercises = Resource.Loading) }

            if (isListeningExercise) {
                studyRepository.loadListeningExercises(userLang.id).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Each Success emission replaces the whole list, and progress is
                            // capped so 5 completions show as 3.
                            allExercises = resource.data.map { item ->
                                ExerciseItem(
                                    id = item.id,
                                    title = item.title,
                                    triggerWordNumber = item.triggerWordNumber,
                                    levelIndex = levelIndexFor(item.triggerWordNumber),
                                    progress = item.completions.coerceAtMost(3),
                                    isUnlocked = item.isUnlocked,
                                    isListeningExercise = true,
                                )
                            }.filter { it.needsWork() }

                            // Each new emission resets paging to the first page; with 12 items
                            // visibleCount becomes 12 and isLastPage is already true.
                            visibleCount = minOf(PAGE_SIZE, allExercises.size)
                            val nextPageItems = allExercises.take(visibleCount)
                            mutableUiState.update { it.copy(exercises = Resource.Success(nextPageItems)) }
                        }

                        is Resource.Error -> {
                            mutableUiState.update { it.copy(exercises = Resource.Error(resource.throwable)) }
                        }

                        is Resource.Loading -> {
                            mutableUiState.update { it.copy(exercises = Resource.Loading) }
                        }

                        Resource.Idle -> Unit
                    }
                }
            } else {
                // Uses the same mapping as the listening branch, except that progress reads the
                // completed field and items are marked as not listening.
                studyRepository.loadLiveSituations(userLang.id).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            allExercises = resource.data.map { item ->
                                ExerciseItem(
                                    id = item.id,
                                    title = item.title,
                                    triggerWordNumber = item.triggerWordNumber,
                                    levelIndex = levelIndexFor(item.triggerWordNumber),
                                    progress = item.completed.coerceAtMost(3),
                                    isUnlocked = item.isUnlocked,
                                    isListeningExercise = false,
                                )
                            }.filter { it.needsWork() }

                            visibleCount = minOf(PAGE_SIZE, allExercises.size)
                            val nextPageItems = allExercises.take(visibleCount)
                            mutableUiState.update { it.copy(exercises = Resource.Success(nextPageItems)) }
                        }

                        is Resource.Error -> {
                            mutableUiState.update { it.copy(exercises = Resource.Error(resource.throwable)) }
                        }

                        is Resource.Loading -> {
                            mutableUiState.update { it.copy(exercises = Resource.Loading) }
                        }

                        Resource.Idle -> Unit
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a free user whose given flag is enabled; a null motivation result lets
     * the user through.
     */
    private suspend fun isPremiumBlocked(featureFlag: FeatureFlag): Boolean{
        val user = userRepository.fetchMotivation() ?: return false
        return user.isFree() && featureFlags.get(featureFlag).isFfEnabled()
    }

    fun loadNextPage() {
        // The pending flag is set synchronously before launching, so repeated calls return early
        // while a page is still being added.
        if (mutableUiState.value.isLoadingNextPage || isLastPage) return

        mutableUiState.update { it.copy(isLoadingNextPage = true) }

        viewModelScope.launch {
            // Clamped to the list size: at 60 of 70 items the next call gives 70, after which
            // isLastPage is true.
            visibleCount = (visibleCount + PAGE_SIZE).coerceAtMost(allExercises.size)
            val nextPageItems = allExercises.take(visibleCount)

            // Builds a fresh state, so the longer prefix and the cleared pending flag appear to
            // observers in one update.
            mutableUiState.update {
                UncompletedExerciseListState(
                    exercises = Resource.Success(nextPageItems),
                    isLoadingNextPage = false,
                )
            }
        }
    }

    fun onExerciseClick(item: ExerciseItem) {
        viewModelScope.launch {
            // Each list kind checks its own feature flag and opens the paywall with its own source
            // value.
            if (!isListeningExercise) {
                if (isPremiumBlocked(FeatureFlag.PremiumBlockStartLs)) {
                    navigator.navigateToPaywall(PaywallOpenedFrom.LiveSituation)
                } else {
                    navigator.navigateToLiveSituation(item.id)
                }
            } else {
                if (isPremiumBlocked(FeatureFlag.PremiumBlockStartLe)) {
                    navigator.navigateToPaywall(PaywallOpenedFrom.ListeningExercise)
                } else {
                    navigator.navigateToListeningExercise(item.id)
                }
            }
        }
    }

    /**
     * Going back needs no state change, so it calls the navigator directly without launching a
     * coroutine.
     */
    fun onBackClick() = navigator.navigateBack()

    /**
     * Supplies the navigator and the list kind at creation time, while the repositories, flags and
     * dispatchers come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: ExploreNavigator, isListeningExercise: Boolean): UncompletedExerciseListViewModel
    }
}

/*
 * Drives a live-situation list screen: readArguments must be called first, since it records an
 * optional preselected level and starts the chain that loads study progress for the user's flang,
 * settles on a level and loads two paged lists for that level's range. The inside list is posted
 * to resourceLiveData and the uncompleted list, with its total, to uncompletedLiveData, both
 * mapped to ExerciseItem with triggers offset by the learned word count. Any failure along the
 * chain ends as Resource.Failure on resourceLiveData. selectLevel and refreshIfNeeded reload for a
 * level, and navigation is delegated to ExploreFeatureActions.
 */
package com.dalrivan.speakly.explore

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyRepository.LsLeListingHelper
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class LiveSituationListViewModel constructor(
    private val userRepo: UserRepository,
    private val liveSituationRepository: LiveSituationRepository,
    private val actions: ExploreFeatureActions
) : BaseUIViewModel() {
    /**
     * An argument-supplied level wins, because the progress-derived index only fills this when it
     * is still null.
     */
    private var preselectedLevelIndex: Int? = null
    val levelLiveData = MutableLiveData<Int>()
    val resourceLiveData = MutableLiveData<Resource<Any>>()
    val uncompletedLiveData = MutableLiveData<Resource<UncompletedData>>()
    /**
     * Subtracted from each situation's triggerWordNumber, so a trigger of 500 with 120 learned
     * words shows as 380.
     */
    private var learnedWords = 0
    var percentDailyIndex: Int? = null
        private set
    /**
     * Kept apart from disposables so a new level load can cancel the previous one, and a slower
     * earlier response cannot overwrite the newer level's lists.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Without a flang there is no id to load progress for, so the screen goes straight to the
     * error state.
     */
    private fun defineLevelAndLoadData() {
        val flang = userRepo.flang
        if (flang != null) {
            userRepo.loadStudyProgress(flang.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleStudyProgress(it) }, { displayErrorState(it) })
                .addTo(disposables)
        } else {
            displayErrorState(IllegalStateException("Flang is not define"))
        }
    }

    private fun displayErrorState(e: Throwable) {
        resourceLiveData.assignValue(Resource.Failure(e))
    }

    /**
     * Loading and Failure are only forwarded to resourceLiveData; Success is the one case that
     * moves on to level selection and loading.
     */
    private fun handleStudyProgress(resource: Resource<StudyProgress>) {
        when (resource) {
            is Resource.Success -> {
                applyStudyProgress(
                    percentDailyIndex = resource.payload!!.percentDailySituationsIndex,
                    learnedWords = resource.payload!!.learnedWords
                )
            }
            is Resource.Loading -> {
                resourceLiveData.assignValue(Resource.Loading())
            }
            is Resource.Failure -> {
                displayErrorState(resource.throwable)
            }
        }
    }

    private fun loadLiveSituations(selectedLevelIndex: Int?) {
        if (selectedLevelIndex == null) {
            displayErrorState(IllegalStateException("Level index is not define"))
            return
        }
        // The repository result is read as a pair whose first element is the uncompleted list and
        // whose second is the inside list.
        val range = rangeFor(selectedLevelIndex)
        loadDisposable?.dispose()
        loadDisposable = (liveSituationRepository.loadLiveSituationLists(range.first, range.second) as Observable<Resource<Pair<Pagination<LiveSituation>, Pagination<LiveSituation>>>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Success -> {
                        val (uncompleted, inside) = resource.payload!!
                        // uncompletedLiveData is only written on Success, so Loading and Failure
                        // leave its previous value in place.
                        resourceLiveData.assignValue(Resource.Success(inside.data.map { it.toExerciseItem() }))
                        uncompletedLiveData.assignValue(
                            Resource.Success(
                                UncompletedData(
                                    totalCount = uncompleted.totalCount,
                                    items = uncompleted.data.map { it.toUncompletedExerciseItem() }
                                )
                            )
                        )
                    }
                    is Resource.Loading -> {
                        resourceLiveData.assignValue(Resource.Loading())
                    }
                    is Resource.Failure -> {
                        resourceLiveData.assignValue(Resource.Failure(resource.throwable))
                    }
                }
            }, { displayErrorState(it) }).addTo(disposables)
    }

    private fun applyStudyProgress(percentDailyIndex: Int?, learnedWords: Int?) {
        // A missing word count counts as zero, so trigger becomes the full trigger word
        // number.
        this.learnedWords = learnedWords ?: 0
        this@LiveSituationListViewModel.percentDailyIndex = percentDailyIndex
        // Only indices 0 through 8 are taken from progress; with no argument, 3 becomes the
        // preselection, while 9 leaves it null and the load below posts an error.
        if (percentDailyIndex != null && percentDailyIndex in 0..8) {
            if (preselectedLevelIndex == null) {
                preselectedLevelIndex = percentDailyIndex
            }
        }
        // A level already set by selectLevel is kept, though the load below still uses
        // preselectedLevelIndex rather than levelLiveData.
        if (levelLiveData.value == null && preselectedLevelIndex != null) {
            levelLiveData.assignValue(preselectedLevelIndex!!)
        }

        loadLiveSituations(preselectedLevelIndex)
    }

    /**
     * Maps an inside-list situation; every item gets the currently selected level, and an answer
     * of "UNAVAILABLE" locks it whatever isUnlocked says.
     */
    private fun LiveSituation.toExerciseItem(): ExerciseItem {
        return ExerciseItem(
            id = id,
            imageRes = R.drawable.ic_live_situation,
            colorRes = R.color.live_situation_button,
            isCenterCrop = true,
            title = title,
            trigger = triggerWordNumber - learnedWords,
            level = levelLiveData.value!!,
            progress = completed,
            isUnlocked = answer != "UNAVAILABLE" && isUnlocked,
        )
    }

    /**
     * Uncompleted items can span levels, so each level comes from bucketIndexOf on its
     * triggerWordNumber rather than from the selected level, and answer is not checked.
     */
    private fun LiveSituation.toUncompletedExerciseItem(): ExerciseItem {
        return ExerciseItem(
            id = id,
            imageRes = R.drawable.ic_live_situation,
            colorRes = R.color.live_situation_button,
            isCenterCrop = true,
            title = title,
            trigger = triggerWordNumber - learnedWords,
            level =  bucketIndexOf(triggerWordNumber),
            progress = completed,
            isUnlocked = isUnlocked,
        )
    }

    fun selectLevel(index: Int) {
        val currentLevelIndex = levelLiveData.value
        // Picking the level already shown does nothing, so no reload is started.
        if (currentLevelIndex == null || currentLevelIndex != index) {
            levelLiveData.assignValue(index)
            loadLiveSituations(index)
        }
    }

    fun navigateBack() {
        actions.openDailySummary()
    }

    fun onExerciseClick(exercise: ExerciseItem) {
        actions.openUncompletedExercises(exercise.id)
    }

    fun openCurrentLevel() {
        // With no level chosen yet, the first tab is opened.
        actions.selectTab(levelLiveData.value ?: 0)
    }

    fun refreshIfNeeded() {
        // The flag is cleared before reloading so later calls skip the reload; with no level
        // chosen it is still cleared but nothing loads.
        if (LsLeListingHelper.getLsLeActive()) {
            LsLeListingHelper.setLsLeActive(false)
            levelLiveData.value?.let { loadLiveSituations(it) }
        }
    }

    fun readArguments() {
        // A value of -1, or no arguments at all, leaves no preselection, so the level comes from
        // study progress.
        preselectedLevelIndex = arguments?.getInt("PRESELECTED_LEVEL_INDEX").takeIf { offset -> offset != -1 }
        defineLevelAndLoadData()
    }

    override fun onEnter() {
        actions.onEnter()
    }

    companion object

    /**
     * totalCount is taken from the Pagination's own total, not from items.size.
     */
    class UncompletedData(
        val totalCount: Int,
        val items: List<ExerciseItem>
    )
}

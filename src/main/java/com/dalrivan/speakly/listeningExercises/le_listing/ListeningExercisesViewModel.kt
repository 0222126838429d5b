/*
 * Loads the user's study progress, then the listening exercises, sorts the exercises into nine
 * levels by trigger word number and publishes the selected level's items as LiveData. startLoading
 * stores the learned word count and a level index and picks the selected level. It then calls
 * loadAllListeningExercises, which stores the exercises, publishes the early, unlocked subset and
 * fills itemsByBucket through buildBuckets. After that, selectBucket republishes from the cached
 * map without reloading. Navigation is passed to actions, and a block of alias methods maps the
 * fragment's names onto these members.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.explore.ExploreFeatureActions
import com.dalrivan.speakly.explore.bucketIndexOf
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyRepository.LsLeListingHelper
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ListeningExercisesViewModel(
    private val userRepo: UserRepository,
    private val listeningExerciseRepository: ListeningExerciseRepository,
    private val actions: ExploreFeatureActions
) : BaseUIViewModel() {
    /**
     * Level index from 0 to 8. It is set only by startLoading, when the progress index is in
     * range, or by selectBucket.
     */
    val selectedBucket = MutableLiveData<Int>()
    /**
     * Read from the fragment arguments; null or -1 means no preselected level.
     */
    private var preselectedLevelIndex: Int? = null
    private var exercises: List<ListeningExercise> = emptyList()
    /**
     * Level index taken from study progress. It is the default level and is also returned by
     * maxAvailableLevelIndex.
     */
    var percentDailySituationsIndex: Int? = null
        private set
    /**
     * Items of the selected level only, plus the Loading and Failure states of both loads.
     */
    val exerciseItems = MutableLiveData<Resource<List<ExerciseItem>>>()
    /**
     * Only items that are both early progress and unlocked, taken from all levels; showExercises
     * passes them on.
     */
    val exercisesResource = MutableLiveData<Resource<List<ExerciseItem>>>()
    /**
     * Subtracted from each trigger word number in toExerciseItem, so it must be set before the
     * exercises are mapped.
     */
    private var learnedWords: Int = 0
    /**
     * Empty until the first successful load, so selectBucket called earlier publishes an empty
     * list.
     */
    private val itemsByBucket: MutableMap<Int, List<ListeningExercise>> = mutableMapOf()

    // Groups the exercises into nine levels by their trigger word number.
    private fun buildBuckets() {
        val b0 = mutableListOf<ListeningExercise>()
        val b1 = mutableListOf<ListeningExercise>()
        val b2 = mutableListOf<ListeningExercise>()
        val b3 = mutableListOf<ListeningExercise>()
        val b4 = mutableListOf<ListeningExercise>()
        val b5 = mutableListOf<ListeningExercise>()
        val b6 = mutableListOf<ListeningExercise>()
        val b7 = mutableListOf<ListeningExercise>()
        val b8 = mutableListOf<ListeningExercise>()

        // A trigger of 1450 falls in 1201..1600 and goes to level 4, while 3500 goes to level 8. A
        // negative trigger matches no branch and is dropped.
        exercises.forEach { exercise ->
            val trigger = exercise.triggerWordNumber
            when {
                trigger in 0..300 -> b0.add(exercise)
                trigger in 301..600 -> b1.add(exercise)
                trigger in 601..900 -> b2.add(exercise)
                trigger in 901..1200 -> b3.add(exercise)
                trigger in 1201..1600 -> b4.add(exercise)
                trigger in 1601..2000 -> b5.add(exercise)
                trigger in 2001..2600 -> b6.add(exercise)
                trigger in 2601..3200 -> b7.add(exercise)
                trigger >= 3201 -> b8.add(exercise)
            }
        }

        // All nine keys are rewritten on every load, so lists from a previous load never remain.
        itemsByBucket[0] = b0
        itemsByBucket[1] = b1
        itemsByBucket[2] = b2
        itemsByBucket[3] = b3
        itemsByBucket[4] = b4
        itemsByBucket[5] = b5
        itemsByBucket[6] = b6
        itemsByBucket[7] = b7
        itemsByBucket[8] = b8

        // If no level has been selected yet, the buckets are cached but no items are published.
        val bucket = selectedBucket.value ?: return
        val list = itemsByBucket[bucket].orEmpty()
        exerciseItems.assignValue(Resource.Success(list.map { toExerciseItem(it) }))
    }

    private fun emitFailure(error: Throwable) {
        exerciseItems.assignValue(Resource.Failure(error))
    }

    private fun loadAllListeningExercises() {
        listeningExerciseRepository.loadListeningExercises()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Must be assigned before buildBuckets, which reads this field.
                            exercises = resource.payload!!
                            // The filter runs on the mapped items, so it uses the isEarlyProgress
                            // and isUnlocked values of ExerciseItem.
                            exercisesResource.assignValue(Resource.Success(resource.payload!!.map { toExerciseItem(it) }.filter { it.isEarlyProgress && it.isUnlocked }))
                            buildBuckets()
                        }
                        is Resource.Loading -> exerciseItems.assignValue(Resource.Loading())
                        is Resource.Failure -> exerciseItems.assignValue(Resource.Failure(resource.throwable))
                    }
                },
                { emitFailure(it) }
            ).addTo(disposables)
    }

    private fun toExerciseItem(ex: ListeningExercise): ExerciseItem {
        // The remaining word count is the trigger minus learnedWords. For example, a trigger of
        // 900 with 650 learned words gives 250, and the value turns negative once the user has
        // learned more words than the trigger.
        return ExerciseItem(
            ex.id,
            R.drawable.ic_listening_exercise,
            R.color.listening_exercise_color,
            false,
            ex.title,
            ex.triggerWordNumber - learnedWords,
            bucketIndexOf(ex.triggerWordNumber),
            ex.completions,
            ex.isUnlocked
        )
    }

    fun retryLoad() = actions.retryLoad()

    /**
     * Selecting the level that is already selected does nothing; any other index republishes from
     * the cached buckets.
     */
    fun selectBucket(index: Int) {
        val current = selectedBucket.value
        if (current == null || current != index) {
            selectedBucket.assignValue(index)
            val list = itemsByBucket[index].orEmpty()
            exerciseItems.assignValue(Resource.Success(list.map { toExerciseItem(it) }))
        }
    }

    fun openDailySummary() = actions.openDailySummary()

    fun openExercise(exercise: ExerciseItem) {
        actions.openListeningExercise(exercise.id)
    }

    fun showExercises() {
        val exercisesList = exercisesResource.value?.getSuccessData().orEmpty()
        actions.showItems(exercisesList)
    }

    /**
     * Reloads only while the helper flag is set, and clears the flag first so the same flag causes
     * one reload.
     */
    fun refreshAfterLsLe() {
        if (LsLeListingHelper.getLsLeEnabled()) {
            LsLeListingHelper.setLsLeEnabled(false)
            loadAllListeningExercises()
        }
    }

    override fun onEnter() {
        actions.onEnter()
    }

    // The names the list fragment calls, each on the member above that does the same.
    fun loadExercises() = startLoading()

    fun onScreenHidden() = refreshAfterLsLe()

    fun readMoreAboutDailyListing() = retryLoad()

    fun maxAvailableLevelIndex() = percentDailySituationsIndex

    fun selectedLevelIndex() = selectedBucket

    fun selectLevel(index: Int) = selectBucket(index)

    fun openUncompletedExercises() = showExercises()

    fun onSubtitleClicked() = openDailySummary()

    fun uncompletedExercises() = exercisesResource

    fun exercises() = exerciseItems

    fun startLoading() {
        // Bundle.getInt returns 0 for a missing key, so arguments without this key preselect level
        // 0 rather than none.
        preselectedLevelIndex = arguments?.getInt("PRESELECTED_LEVEL_INDEX")
        userRepo.loadStudyProgress(
            userRepo.flang!!.id
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Success -> {
                        learnedWords = resource.payload!!.learnedWords
                        percentDailySituationsIndex = resource.payload!!.percentDailySituationsIndex
                        // A null or out-of-range progress index leaves the level unselected, and
                        // the preselected index is then ignored too.
                        if (percentDailySituationsIndex in 0..8) {
                            if (preselectedLevelIndex != null && preselectedLevelIndex != -1) {
                                selectedBucket.assignValue(preselectedLevelIndex!!)
                            } else {
                                selectedBucket.assignValue(percentDailySituationsIndex!!)
                            }

                        }
                        // Runs only after learnedWords is stored, so the mapped items get correct
                        // remaining word counts.
                        loadAllListeningExercises()
                    }
                    else -> {}
                }
                // Loading states of the progress call are ignored; only a failure reaches
                // exerciseItems.
                if (resource is Resource.Failure) {
                    emitFailure(resource.throwable)
                }
            }, {
                emitFailure(it)
            })
            .addTo(disposables)
    }
}

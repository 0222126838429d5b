/*
 * Backs a screen for choosing a review level and chapter. loadAllChapters fills chaptersLiveData
 * with levels from the study repository, and selectChapter turns a chosen chapter into
 * ReviewModeData and passes it to the feature actions. The current level comes from the DATA
 * argument unless selectLevel replaces it, and selectLevel also posts an event to eventsLiveData.
 * Arguments must be set before reviewModeData or currentLevel is read, and chapters must have
 * loaded successfully before selectChapter is called.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.ResourceChange
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ReviewModeSelectLevelViewModel(
    private val actions: ReviewModeFeatureActions,
    private val studyRepo: StudyRepository,
    private val userRepo: UserRepository,
    private val studyTasks: StudyTasks
) : BaseUIViewModel() {

    /**
     * Resolved once, on first access; it throws if the arguments or the DATA entry are missing.
     */
    private val reviewModeDataLazy = lazy {
        arguments!!.getSerializable(DATA) as ReviewModeData
    }
    /**
     * NULL means nothing has been chosen yet; currentLevel fills it from the arguments on first
     * read.
     */
    private var level = SpeaklyLevel.NULL
    val chaptersLiveData = MutableLiveData<ResourceChange<List<Level>>>()

    val eventsLiveData = MutableLiveData<Once<Event>>()

    /**
     * Stays null until a load has produced success data.
     */
    private val currentChapters get() = chaptersLiveData.value?.current?.getSuccessData()

    val reviewModeData get() = reviewModeDataLazy.value

    val currentLevel: SpeaklyLevel
        get() {
            if (level == SpeaklyLevel.NULL) {
                // The !! throws if levelIndex matches no known level.
                level = SpeaklyLevels.findBy(reviewModeData.levelIndex)!!
            }
            return level
        }

    fun findCurrentLevel() =
        SpeaklyLevels.findBy(userRepo.studyProgress!!.learnedWords, studyRepo.levels!!)!!

    val learnedWords: Int get() = userRepo.studyProgress!!.learnedWords

    val currentTasksLiveData = studyTasks.currentTasksLiveData

    fun selectChapter(chapter: Level) {
        // The chapter's position in the loaded list becomes its index, and indexOf gives -1 for a
        // chapter that is not in that list.
        val idx = currentChapters!!.indexOf(chapter)
        val reviewModeData = ReviewModeData(idx, null, ReviewModeParams.DEFAULT)
        actions.openReviewMode(reviewModeData)
    }

    fun loadAllChapters(force: Boolean = false) {
        // Skips the fetch once any value exists unless force is true.
        if (chaptersLiveData.value == null || force) {
            studyRepo.loadLevels(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    val current = chaptersLiveData.value?.current
                    // Keeps the previous resource next to the new one; results arrive on the main
                    // thread, and the subscription is disposed with the view model.
                    chaptersLiveData.assignValue(ResourceChange(current, resource))
                }
                .addTo(disposables)
        }
    }

    // COMMANDS
    fun openReviewMode(data: ReviewModeData) = actions.openReviewMode(data)

    fun selectLevel(speaklyLevel: SpeaklyLevel) {
        level = speaklyLevel
        // After this, currentLevel returns the chosen level instead of the one from the arguments.
        eventsLiveData.assignValue(Once(Event.OnSpeaklyLevelChanged))
    }

    /**
     * Runs the base entry handling first, then notifies the feature actions.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    companion object {
        private const val DATA = "DATA"
    }

    sealed class Event {
        object OnSpeaklyLevelChanged : Event()
    }
}

/*
 * Backs a screen for one live situation within a chapter, mirroring the listening exercise screen.
 * The chapter and live situation id come lazily from the screen arguments. Two Rx loads on the
 * main thread store a Resource or a Failure in LiveData. Their subscriptions join the shared
 * disposables. The liveSituation and levelChapters getters depend on those loads having succeeded.
 * Closing and entering both forward to classroomActions.onEnter.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import androidx.lifecycle.MutableLiveData

import com.dalrivan.speakly.features.classroom.repository.ClassroomRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyDomain.chapterIndexRange
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AchievementLSViewModel(
    private val classroomActions: ClassroomFeatureActions,
    private val classroomRepo: ClassroomRepository,
    private val studyRepo: StudyRepository,
    private val userRepo: UserRepository
) :
    BaseUIViewModel() {

    companion object

    /**
     * Evaluated on the first access to chapter; missing arguments make the !! throw and a
     * non-Level value makes the cast throw.
     */
    private val chapterLazy = lazy { arguments!!.getSerializable("DATA_CHAPTER") as Level }
    private val lsIdLazy = lazy { arguments!!.getLong("DATA_LS_ID") }

    val userLevelsData = MutableLiveData<Resource<ClassroomUserData>>()
    val liveSituationData = MutableLiveData<Resource<LiveSituationFull>>()


    val chapter: Level by chapterLazy
    val liveSituation: LiveSituationFull
        get() {
            // Throws while nothing, or only a failure, has been stored, so use it only after
            // loadLiveSituation succeeded.
            return liveSituationData.value?.getSuccessData()!!
        }
    val lsId: Long by lsIdLazy

    fun loadLiveSituation(force :Boolean) {
        // Skips the request when any value, even a Failure, is already stored, unless force is
        // true.
        if(liveSituationData.value ==null || force) {
            // The live situation is fetched through completeListeningExercise with the force flag
            // passed on, and is observed on the main thread.
            studyRepo.completeListeningExercise(lsId, force).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    liveSituationData.assignValue(it)
                }, {
                    // Errors are turned into a Failure so the LiveData always carries a Resource.
                    liveSituationData.assignValue(Resource.Failure(it))
                }).addTo(disposables)
        }

    }

    fun loadUserLevels(force : Boolean = false) {
        if (userLevelsData.value == null || force) {
            // Always passes false to the repository; force here only overrides the already-loaded
            // check.
            classroomRepo.getClassroomUserData(false).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    userLevelsData.assignValue(it as Resource<ClassroomUserData>)
                }, {
                    userLevelsData.assignValue(Resource.Failure(it))
                }).addTo(disposables)
        }
    }

    val levelChapters: List<Level>?
        get() {
            val userdata = userLevelsData.value!!.getSuccessData()!!
            // Example: with chapter at index 3 and findBy(3) giving a level whose
            // chapterIndexRange is 0..4, the result is allChapters[0..4]; if findBy returns null,
            // the !! throws.
            val chapterIndex = userdata.allChapters.indexOf(chapter)
            val level = SpeaklyLevels.findBy(chapterIndex)
            return userdata.allChapters.slice(level!!.chapterIndexRange)
        }

    fun onCloseClicked(){
        // Closing goes through onEnter, so the base class and the feature actions both see it.
        onEnter()
    }

    fun trackLevelShown(shouldTrack :Boolean) {
        if(shouldTrack) {
            // Sent only when shouldTrack is true; flang and blang must both be set, or the !!
            // throws.
            Analytics.logEventWithPairs(
                "View:LearningJourney/LSLevelShown",
                "flang" to userRepo.flang!!.code,
                "blang" to userRepo.blang!!.code
            )
        }
    }

    override fun onEnter() {
        // Base handling runs first, then the feature actions are notified.
        super.onEnter()
        classroomActions.onEnter()
    }
}

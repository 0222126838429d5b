/*
 * Backs a screen for one listening exercise within a chapter. The chapter and exercise id are read
 * lazily from the screen arguments. Two Rx loads, observed on the main thread, fill LiveData with
 * either the repository's Resource or a Failure. Their subscriptions are collected in the shared
 * disposables. The listeningExercise and levelChapters getters read those LiveData values and need
 * successful loads first. Closing and entering both end in classroomActions.onEnter.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import androidx.lifecycle.MutableLiveData

import com.dalrivan.speakly.features.classroom.repository.ClassroomRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyDomain.chapterIndexRange
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AchievementLEViewModel (
    private val classroomActions: ClassroomFeatureActions,
    private val classroomRepo: ClassroomRepository,
    private val studyRepo: StudyRepository,
    private val userRepo: UserRepository
) :
    BaseUIViewModel() {

    companion object

    /**
     * Runs on the first read of chapter; arguments must be set by then or the !! throws, and the
     * cast throws if the stored value is not a Level.
     */
    private val chapterLazy = lazy { arguments!!.getSerializable("DATA_CHAPTER") as Level }
    private val leIdLazy = lazy { arguments!!.getLong("DATA_LE_ID") }

    val userLevelsData = MutableLiveData<Resource<ClassroomUserData>>()
    val listeningExerciseData = MutableLiveData<Resource<ListeningExerciseFull>>()


    val chapter: Level by chapterLazy
    val listeningExercise: ListeningExerciseFull
        get() {
            // Throws unless the latest stored value is a successful Resource with data, so read it
            // only after loadListeningExercise has delivered.
            return listeningExerciseData.value?.getSuccessData()!!
        }
    val leId: Long by leIdLazy

    fun loadListeningExercise(force :Boolean) {
        // Requests only once unless force is true; a stored Failure is also non-null, so a failed
        // load is not retried without force.
        if(listeningExerciseData.value ==null || force) {
            // The exercise is requested through completeLiveSituation with the same force flag,
            // and the result is delivered on the main thread.
            studyRepo.completeLiveSituation(leId, force).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listeningExerciseData.assignValue(it)
                }, {
                    // Stream errors are stored as a Failure, so observers handle one Resource type
                    // for both outcomes.
                    listeningExerciseData.assignValue(Resource.Failure(it))
                }).addTo(disposables)
        }

    }

    fun loadUserLevels(force : Boolean = false) {
        if(userLevelsData.value ==null || force) {
            // False is always passed here; force only decides whether a request is made at all.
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
            // Example: if chapter sits at index 7 and findBy(7) yields a level whose
            // chapterIndexRange is 5..9, the slice returns the five chapters at indices 5 to 9; a
            // null level makes the !! throw.
            val chapterIndex = userdata.allChapters.indexOf(chapter)
            val level = SpeaklyLevels.findBy(chapterIndex)
            return userdata.allChapters.slice(level!!.chapterIndexRange)
        }

    fun onCloseClicked(){
        // Closing reuses onEnter, so it runs the base handling and then notifies the feature
        // actions.
        onEnter()
    }

    fun trackLevelShown(shouldTrack :Boolean) {
        if(shouldTrack) {
            // Logs only when asked; both flang and blang must be set, or the !! throws before
            // anything is logged.
            Analytics.logEventWithPairs(
                "View:LearningJourney/LELevelShown",
                "flang" to userRepo.flang!!.code,
                "blang" to userRepo.blang!!.code
            )
        }
    }

    override fun onEnter() {
        // The base class handles entry first, then the feature actions are told.
        super.onEnter()
        classroomActions.onEnter()
    }
}

/*
 * View model for the learning journey screen. It loads the journey data and the user's classroom
 * data from the repository and keeps the selected SpeaklyLevel. Navigation is passed on to
 * ClassroomFeatureActions. loadUserLevelsData publishes ResourceChange pairs of the previous and
 * new resource, and sets currentLevel from a successful payload. getCurrentChapters, the level
 * getters and findLevelData dereference currentLevel, journeyData and the live data value with !!,
 * so they throw if called before those are set. Subscriptions are observed on the main thread and
 * added to disposables.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.classroom.repository.ClassroomRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.ResourceChange
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.LearningJourneyData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyDomain.chapterIndexRange
import com.dalrivan.speakly.libraries.speaklyDomain.getIndex
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LearningJourneyViewModel(
    private val actions: ClassroomFeatureActions,
    private val classroomRepo: ClassroomRepository,
    private val userRepo: UserRepository,
    private val logic:ClassroomLogic
) :
    BaseUIViewModel() {


//Local
    private var journeyData: LearningJourneyData? = null
    private var currentLevel: SpeaklyLevel? = null

    //Live data
    private val classroomLiveData = MutableLiveData<ResourceChange<ClassroomUserData>>()

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /* Getters */
    fun getCurrentChapters(): List<Level> {
        // The index range is inclusive but subList's end is exclusive. For example, a range of
        // 4..7 becomes subList(4, 8), which returns chapters 4 through 7.
        val chapterIndexRange = currentLevel!!.chapterIndexRange
        return getClassroomData().allChapters.subList(chapterIndexRange.first, chapterIndexRange.last+1)
    }

    fun getLogic(): ClassroomLogic = logic

    fun getNextLevel(): SpeaklyLevel? {
        // getOrNull returns null past the last level. In the same way, getPreviousLevel at index 0
        // looks up -1 and gets null.
        return SpeaklyLevels.speaklyLevels
            .getOrNull(currentLevel!!.getIndex() + 1)
    }

    fun getPreviousLevel(): SpeaklyLevel? {
        return SpeaklyLevels.speaklyLevels
            .getOrNull(currentLevel!!.getIndex() - 1)
    }

    fun getCurrentLevel(): SpeaklyLevel? = currentLevel

    fun getClassroomLiveData(): MutableLiveData<ResourceChange<ClassroomUserData>> = classroomLiveData
    /**
     * Throws unless the live data already holds a value.
     */
    fun getClassroomData():ClassroomUserData = classroomLiveData.value!!.getCurrent().getSuccessData() as ClassroomUserData

    private fun findLevelData(level: Level) =
        journeyData!!.flangsData.find { it.flangId == userRepo.flang!!.id }!!
            .levels[getClassroomData().allChapters.indexOf(level)]

    /* Actions */

    fun openListeningExercise(chapter: Level) {
        // Needs journeyData to be loaded, because findLevelData dereferences it.
        actions.openLevelChapterDetail(chapter,findLevelData(chapter).listeningExerciseId)
    }

    fun openLiveSituation(chapter: Level) {
        // Does nothing until journey data has arrived.
        if(journeyData == null) return
        actions.openLevelChapter(chapter,findLevelData(chapter).liveSituationId)
    }

    fun loadLearningJourneyData() {
        // Journey data is requested only while no classroom data has been published.
        if (classroomLiveData.value == null)
            classroomRepo.getLearningJourneyData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is Resource.Success<*> -> setJourneyData(it.getSuccessData() as LearningJourneyData?)
                    }
                }, { it.printStackTrace() }).addTo(disposables)
    }

    fun loadUserLevelsData(force: Boolean = false) {
        // force reloads even when classroom data is already present.
        if (classroomLiveData.value != null && !force)
            return

        classroomRepo.getClassroomUserData(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val currentData = classroomLiveData.value?.getCurrent()

                // Drops a Loading that follows a Loading, so observers never see two loading
                // states in a row. Every other transition is published.
                if (currentData !is Resource.Loading<*> || it !is Resource.Loading<*>) {

                    if(it is Resource.Success<*>){
                        // The level is set before the value is assigned, so observers calling
                        // getCurrentChapters already see the new level.
                        setCurrentLevel((it.payload as ClassroomUserData).speaklyLevel)
                    }
                    classroomLiveData.assignValue(
                        ResourceChange(
                            currentData,
                            it as Resource<*>
                        )
                    )
                }
            })
            .addTo(disposables)
    }

    fun closeJourney() {
        actions.openSettings()
    }

    fun onBackPressed(){
        actions.openSettings()
    }

    /* Methods */
    fun enter() {
        onEnter()
    }

    fun setSelectedLevel(level: SpeaklyLevel) {
        currentLevel = level
    }

    fun trackJourneyOpened(show: Boolean) {
        // Logs only when show is true. The flang and blang codes are read with !!.
        if(show){
            Analytics.logEventWithPairs("View:LearningJourney/LearningJourneyOpened"
                ,"flang" to  userRepo.flang!!.code
                ,"blang" to  userRepo.blang!!.code)
        }
    }

    fun setJourneyData(data: LearningJourneyData?) {
        journeyData = data
    }

    fun setCurrentLevel(level: SpeaklyLevel?) {
        currentLevel = level
    }
}

package com.dalrivan.speakly.libraries.studyTasks

import androidx.lifecycle.LiveData
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull

/**
 * The study tasks the old classroom shows (implemented by StudyTasksImpl; used by the music
 * recommendations list, the old classroom, review mode, live situation and study area).
 */
interface StudyTasks {
    val currentTasksLiveData: LiveData<List<StudyTask<out StudyTaskData>>>
    fun clear()
    fun invalidateCurrentTasks()
    fun loadCurrentTasks()
    fun migrateAfterDeobfuscation()
    fun onClassroomOpened()
    fun onLECompleted(exercise: ListeningExercise?)
    fun onLSCompleted(ls: LiveSituationFull)
    fun onMusicRecommendationActionTaken()
    fun onWordReviewed()
    fun reloadTask(task: StudyTask<out StudyTaskData>)
    fun reloadTasksFromVersion783()
    fun setClassroomUserData(data: ClassroomUserData)
    fun shouldShowTasksInClassroom(): Boolean
    fun stopRequests()
    fun wipe()
}

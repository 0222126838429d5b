package com.dalrivan.speakly.libraries.studyTasks

import androidx.lifecycle.LiveData
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData

/**
 * Written from its callers in the build (the music recommendations list, the old classroom's view
 * model, the old study area, which invalidates them on new content, the review-mode view models):
 * the study tasks the old classroom shows, with the signatures StudyTasksImpl overrides.
 */
interface StudyTasks {
    fun onMusicRecommendationActionTaken()
    val currentTasksLiveData: LiveData<List<StudyTask<out StudyTaskData>>>
    fun loadCurrentTasks()
    fun reloadTask(task: StudyTask<out StudyTaskData>)
    fun onClassroomOpened()
    fun setClassroomUserData(data: ClassroomUserData)
    fun shouldShowTasksInClassroom(): Boolean
    fun stopRequests()
    fun invalidateCurrentTasks()
    fun onWordReviewed()
}

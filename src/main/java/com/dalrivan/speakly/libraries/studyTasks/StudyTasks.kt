package com.dalrivan.speakly.libraries.studyTasks

import androidx.lifecycle.LiveData

/**
 * Written from its callers in the build (the music recommendations list, the review-mode view
 * models): the study tasks the old classroom shows. Its one implementation, StudyTasksImpl, is
 * another version and stays out.
 */
interface StudyTasks {
    val currentTasksLiveData: LiveData<List<StudyTask<out StudyTaskData>>>
    fun onMusicRecommendationActionTaken()
    fun onWordReviewed()
}

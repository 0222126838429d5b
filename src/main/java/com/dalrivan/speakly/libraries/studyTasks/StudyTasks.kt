package com.dalrivan.speakly.libraries.studyTasks

/**
 * Written from its callers in the build (the music recommendations list): the study tasks the
 * old classroom shows; the old study area invalidates them on new content. Its one
 * implementation, StudyTasksImpl, is another version and stays out.
 */
interface StudyTasks {
    fun onMusicRecommendationActionTaken()
    fun invalidateCurrentTasks()
}

package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull

/**
 * Written from its callers in the build (the music recommendations list, the live-situation summary): the study tasks the
 * old classroom shows. Its one implementation, StudyTasksImpl, is another version and stays out.
 */
interface StudyTasks {
    fun onMusicRecommendationActionTaken()
    fun onLSCompleted(ls: LiveSituationFull)
}

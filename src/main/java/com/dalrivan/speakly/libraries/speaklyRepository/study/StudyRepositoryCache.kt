/*
 * Stores the last Resource of each study result as nullable mutable properties, where null means
 * nothing is stored. Which fields clear() resets is decided by the implementation, not by this
 * contract.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.CompletedTasks
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation

interface StudyRepositoryCache {
    var levels: Resource<List<Level>>?
    var listeningExercises: Resource<List<ListeningExercise>>?
    var liveSituations: Resource<List<LiveSituation>>?
    var completedLessons: Resource<ListeningExerciseFull>?
    var completedTasks: Resource<CompletedTasks>?
    var liveSituation: Resource<LiveSituationFull>?
    fun clear()
}

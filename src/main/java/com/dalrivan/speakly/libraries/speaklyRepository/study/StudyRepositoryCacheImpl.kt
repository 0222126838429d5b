/*
 * Keeps study results in memory as plain fields that all start null, with no persistence and no
 * locking. clear() resets five of the six stored results, leaving only completedTasks in place.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.CompletedTasks
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation

class StudyRepositoryCacheImpl : StudyRepositoryCache {
    override var levels: Resource<List<Level>>? = null
    override var listeningExercises: Resource<List<ListeningExercise>>? = null
    override var liveSituations: Resource<List<LiveSituation>>? = null
    /**
     * Despite its name, this field holds a single ListeningExerciseFull, not a list of lessons.
     */
    override var completedLessons: Resource<ListeningExerciseFull>? = null
    override var completedTasks: Resource<CompletedTasks>? = null
    override var liveSituation: Resource<LiveSituationFull>? = null

    // Completed tasks are kept across clears
    override fun clear() {
        // After clear, readers get null for these fields and have to load the data again.
        levels = null
        listeningExercises = null
        liveSituations = null
        completedLessons = null
        liveSituation = null
    }
}

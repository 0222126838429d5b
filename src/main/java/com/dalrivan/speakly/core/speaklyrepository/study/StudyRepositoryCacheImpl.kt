/*
 * Holds the study cache in plain fields, each starting null and marked @Volatile so that a value
 * written on one thread is visible to reads on other threads. The eight fields, levels through
 * listeningExercise, are the eight slots of StudyRepositoryCache, and clear nulls all of them.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation

/**
 * The injectable constructor takes no arguments, so every new instance starts with all eight slots
 * empty.
 */
class StudyRepositoryCacheImpl @Inject constructor() : StudyRepositoryCache {
    /**
     * Volatile covers single reads and writes only; reading a slot and then writing it is not
     * atomic.
     */
    @Volatile
    override var levels: List<Level>? = null

    @Volatile
    override var musicRecommendations: List<MusicRecommendation>? = null

    @Volatile
    override var liveSituation: LiveSituationFull? = null

    @Volatile
    override var exercises: List<ListeningExercise>? = null

    @Volatile
    override var situations: List<LiveSituation>? = null

    @Volatile
    override var grammar: Grammar? = null

    @Volatile
    override var lastId: Long? = null

    @Volatile
    override var listeningExercise: ListeningExerciseFull? = null

    /**
     * Holds the instance monitor while nulling all eight fields; the property setters do not take
     * this lock.
     */
    override fun clear() {
        synchronized(this) {
            levels = null
            musicRecommendations = null
            liveSituation = null
            exercises = null
            situations = null
            grammar = null
            lastId = null
            listeningExercise = null
        }
    }
}

package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.StudyAreaData
import io.reactivex.Observable

/**
 * Loads, tracks and submits study exercises; the ids set here are state that later loads and
 * submissions share.
 */
interface StudyAreaRepository {

    fun setCurrentExerciseId(exerciseId: Long?)
    fun getCurrentExerciseId(): Long?

    fun setStepId(stepId: Long?)
    fun setSentenceId(sentenceId: Long?)

    /**
     * Skips the exercise with the given sentence id (forLast 1: for ever, 2: for now) and emits
     * the next one.
     */
    fun loadExercises(forLast: Int, sentenceId: Long, shouldGetNew: Boolean) : Observable<Resource<StudyAreaData>>
    /**
     * enableCache loads the memorize content too; disableCache skips the cached study area and
     * fetches afresh.
     */
    fun loadStudyArea(enableCache: Boolean, disableCache: Boolean): Observable<Resource<StudyAreaData>>
    fun getNextExerciseId(): Long?
    fun getLastExerciseId(): Long?

    fun submitAnswer(sentenceId: Long, correct: Boolean, shouldGetNew: Boolean, cardTitle: String): Observable<Resource<StudyAreaData>>
    /**
     * Both favourite calls take a sentence id, not an exercise id.
     */
    fun addToFavourite(sentenceId: Long): Observable<*>
    fun removeFromFavourite(sentenceId: Long): Observable<*>
}

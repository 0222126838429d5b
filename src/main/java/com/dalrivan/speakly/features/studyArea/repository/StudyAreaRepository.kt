package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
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
     * Emits exercises for the given base language, foreign language and live mode.
     */
    fun loadExercises(blang: Int, flang: Long, isLive: Boolean) : Observable<Exercise>
    /**
     * forceLoad and requestLastExercise choose between reuse and a fresh fetch.
     */
    fun loadStudyArea(forceLoad: Boolean, requestLastExercise: Boolean): Observable<Exercise>
    fun getNextExerciseId(): Long?
    fun getLastExerciseId(): Long?

    fun submitAnswer(flang: Long, correct: Boolean, isRight: Boolean, word: String?): Observable<Exercise>
    /**
     * Both favourite calls take a sentence id, not an exercise id.
     */
    fun addToFavourite(sentenceId: Long): Observable<*>
    fun removeFromFavourite(sentenceId: Long): Observable<*>
}

package com.dalrivan.speakly.features.levelTest.repository

import io.reactivex.Observable

/**
 * Results are untyped, so callers must cast emitted items to the type they expect.
 */
interface LevelTestRepository {

    fun fetchLevelTest(): Observable<*>

    fun fetchLevelTestResult(): Observable<*>

    /**
     * exerciseId is the id of the exercise being answered.
     */
    fun submitLevelTestExercise(skipped: Boolean, exerciseId: Long, result: Long, ended: Boolean): Observable<*>

}

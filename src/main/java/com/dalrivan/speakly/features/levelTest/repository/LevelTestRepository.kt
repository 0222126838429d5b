package com.dalrivan.speakly.features.levelTest.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestData
import io.reactivex.Observable

/**
 * The test and each answer come as Resource streams of LevelTestData; the result stream is untyped.
 */
interface LevelTestRepository {

    fun fetchLevelTest(): Observable<Resource<LevelTestData>>

    fun fetchLevelTestResult(): Observable<*>

    /**
     * exerciseId is the id of the exercise being answered.
     */
    fun submitLevelTestExercise(skipped: Boolean, exerciseId: Long, result: Long, ended: Boolean): Observable<Resource<LevelTestData>>

}

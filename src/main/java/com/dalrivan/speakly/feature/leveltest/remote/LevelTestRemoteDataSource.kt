/*
 * Flow-based contract for fetching the first level-test response and posting a result to get the
 * next.
 */
package com.dalrivan.speakly.feature.leveltest.remote

import kotlinx.coroutines.flow.Flow

interface LevelTestRemoteDataSource {
    fun getFirstExercise(): Flow<LevelTestDto>
    fun postResultAndGetNext(
        testId: Long,
        sentenceId: Long,
        isResultCorrect: Boolean
    ): Flow<LevelTestDto>
}

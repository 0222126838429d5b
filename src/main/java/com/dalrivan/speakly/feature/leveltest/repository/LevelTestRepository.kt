package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.Flow

interface LevelTestRepository {
    /**
     * Emits the test's first exercise, with its content, symbols and settings.
     */
    fun getFirstExercise(): Flow<Resource<LevelTestData>>
    /**
     * Posts the result for one sentence and emits the next exercise; unless [forceRemote], cached
     * test data is emitted instead.
     */
    fun submitAndGetNext(testId: Long, sentenceId: Long, result: Boolean, forceRemote: Boolean): Flow<Resource<LevelTestData>>
}

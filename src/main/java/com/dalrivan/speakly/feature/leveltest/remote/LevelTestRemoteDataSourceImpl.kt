/*
 * Adapts the suspend API calls to cold flows: each collection makes the request once, passes the
 * Response to the processor and emits what it returns.
 */
package com.dalrivan.speakly.feature.leveltest.remote

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import kotlinx.coroutines.flow.flow

class LevelTestRemoteDataSourceImpl @Inject constructor(
    val api: LevelTestApi,
    val responseProcessor: RemoteResponseProcessor
) : LevelTestRemoteDataSource {

    override fun getFirstExercise() = flow<LevelTestDto> {
        val response = api.getFirstExercise()
        emit(responseProcessor.process(response))
    }

    override fun postResultAndGetNext(
        testId: Long,
        sentenceId: Long,
        isResultCorrect: Boolean
    ) = flow<LevelTestDto> {
        // Collecting this flow twice posts the same result twice, and no error is caught here, so
        // failures reach the collector.
        val response = api.postResultAndGetNext(
            testId = testId,
            sentenceId = sentenceId,
            isResultCorrect = isResultCorrect
        )
        emit(responseProcessor.process(response))
    }
}

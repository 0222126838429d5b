/*
 * Wraps a downstream collector so that each study progress is written through the repository's
 * local data source before being emitted downstream.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplLoadStudyProgressLambdaInlinedMapClosure1x2x2(
    val downstream: FlowCollector<StudyProgress>,
    val repository: UserRepositoryImpl
) : FlowCollector<StudyProgress> {
    override suspend fun emit(value: StudyProgress) {
        // If this write throws, the value never reaches the downstream collector.
        repository.localDataSource.setStudyProgress(value)
        downstream.emit(value)
    }
}

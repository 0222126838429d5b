package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a flow of [StudyProgress] entities.
 * Collects [upstream] through a collector that is bound to [repository].
 */
class UserRepositoryImplLoadStudyProgressLambdaInlinedMapClosure1x2(
    val upstream: Flow<StudyProgress>,
    val repository: UserRepositoryImpl,
) : Flow<StudyProgress> {
    
    /**
     * Each call to collect starts a fresh collection of upstream, so every collector gets its own
     * pass over the source.
     */
    override suspend fun collect(collector: FlowCollector<StudyProgress>) {
        // Items reach the caller only through the wrapping collector, which receives the
        // repository alongside it.
        upstream.collect(UserRepositoryImplLoadStudyProgressLambdaInlinedMapClosure1x2x2(collector, repository))
    }
}

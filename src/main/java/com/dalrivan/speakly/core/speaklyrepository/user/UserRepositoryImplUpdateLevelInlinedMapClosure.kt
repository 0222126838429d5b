/*
 * Maps a flow of SelectLevelDto to Unit, saving the study progress from each one through
 * LevelUpdateCollector before the caller is notified.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklyremote.dto.SelectLevelDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplUpdateLevelInlinedMapClosure(
    private val source: Flow<SelectLevelDto>,
    private val repository: UserRepositoryImpl
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each call to collect starts a new collection of the source.
        source.collect(
            LevelUpdateCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}

/*
 * Wraps a Unit flow so that every upstream value writes the timezone offset through
 * TimezoneUpdateCollector before Unit reaches the caller.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplUpdateTimezoneInlinedMapClosure(
    private val source: Flow<Unit>,
    private val repository: UserRepositoryImpl,
    private val timezone: Int
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each call to collect starts a new collection of the source.
        source.collect(
            TimezoneUpdateCollector(
                downstream = collector,
                repository = repository,
                timezone = timezone
            )
        )
    }
}

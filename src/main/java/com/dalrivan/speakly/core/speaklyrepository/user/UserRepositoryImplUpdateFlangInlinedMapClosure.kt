/*
 * Wraps a Unit flow so that every upstream value first sets the flang through
 * FlangUpdateCollector, and Unit then reaches the caller's collector.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplUpdateFlangInlinedMapClosure(
    private val source: Flow<Unit>,
    private val repository: UserRepositoryImpl,
    private val flangId: Long
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each call to collect starts a new collection of the source.
        source.collect(
            FlangUpdateCollector(
                downstream = collector,
                repository = repository,
                flangId = flangId
            )
        )
    }
}

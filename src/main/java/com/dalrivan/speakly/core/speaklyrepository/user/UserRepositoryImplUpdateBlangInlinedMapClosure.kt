package com.dalrivan.speakly.core.speaklyrepository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplUpdateBlangInlinedMapClosure(
    private val upstream: Flow<Unit>,
    private val repository: UserRepositoryImpl,
    private val langId: Long
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each upstream Unit first stores langId through refreshSubscription, then emits, so collectors see
        // the update already applied.
        upstream.collect { _ ->
            repository.refreshSubscription(langId)
            collector.emit(Unit)
        }
    }
}

/*
 * For each value from upstream, sets the flang on the repository and only then emits Unit
 * downstream.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import kotlinx.coroutines.flow.FlowCollector

class FlangUpdateCollector(
    private val downstream: FlowCollector<Unit>,
    private val repository: UserRepositoryImpl,
    private val flangId: Long
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        repository.setFlang(flangId = flangId)

        // Downstream collectors resume only after setFlang returns.
        downstream.emit(Unit)
    }
}

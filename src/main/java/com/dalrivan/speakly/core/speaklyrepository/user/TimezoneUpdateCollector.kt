/*
 * For each upstream value, reads the stored flangs and blangs, writes the timezone offset to the
 * local store together with them, and then emits Unit.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import kotlinx.coroutines.flow.FlowCollector

class TimezoneUpdateCollector(
    private val downstream: FlowCollector<Unit>,
    private val repository: UserRepositoryImpl,
    private val timezone: Int
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val flangs = repository.globalLocalDataSource.getFlangs()
        val blangs = repository.globalLocalDataSource.getBlangs()

        // Null flang or blang lists are passed on as empty lists.
        repository.localDataSource.setTimezone(
            timezoneOffset = timezone,
            flangs = flangs.orEmpty(),
            blangs = blangs.orEmpty()
        )

        downstream.emit(Unit)
    }
}

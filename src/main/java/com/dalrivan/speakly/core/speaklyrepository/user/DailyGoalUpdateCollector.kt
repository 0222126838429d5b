package com.dalrivan.speakly.core.speaklyrepository.user

import kotlinx.coroutines.flow.FlowCollector

/**
 * Per-value step: store first, then emit downstream, so downstream never sees a value before the
 * store has completed.
 */
class DailyGoalUpdateCollector(
    private val downstream: FlowCollector<Unit>,
    private val skipUpdate: Boolean,
    private val repository: UserRepositoryImpl,
    private val dailyGoal: Int
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The local daily goal is only stored when the update is not skipped
        if (!skipUpdate) {
            repository.localDataSource.setDailyGoal(dailyGoal)
        }

        // Reached even when skipUpdate is true, so skipping never drops a value.
        downstream.emit(Unit)
    }
}

/*
 * Wraps a Unit flow so that every upstream value passes through DailyGoalUpdateCollector, which
 * stores the daily goal unless skipUpdate is set and then forwards Unit.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplUpdateDailyGoalInlinedMapClosure(
    private val source: Flow<Unit>,
    private val skipUpdate: Boolean,
    private val repository: UserRepositoryImpl,
    private val dailyGoal: Int
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Nothing happens until collect is called, and each call collects the source anew.
        source.collect(
            DailyGoalUpdateCollector(
                downstream = collector,
                skipUpdate = skipUpdate,
                repository = repository,
                dailyGoal = dailyGoal
            )
        )
    }
}

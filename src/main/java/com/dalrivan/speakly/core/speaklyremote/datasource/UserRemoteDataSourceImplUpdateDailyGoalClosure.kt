/*
 * Captures a goal amount, period and flag, and when invoked as a flow-builder block passes them in
 * that order to the api's updateDailyGoal, emitting its single Response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplUpdateDailyGoalClosure(
    private val dataSource: UserRemoteDataSourceImpl,
    private val goalAmount: Long,
    private val goalPeriod: Int,
    private val goalFlag: Boolean,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        collector.emit(dataSource.api.updateDailyGoal(goalAmount, goalPeriod, goalFlag))
    }
}

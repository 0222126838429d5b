/*
 * Each invocation asks the data source's api to recover the streak and emits the raw Response to
 * the given collector, without processing it.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplRecoverStreakClosure(
  private val dataSource: UserRemoteDataSourceImpl,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
    collector.emit(dataSource.api.recoverStreak())
  }
}

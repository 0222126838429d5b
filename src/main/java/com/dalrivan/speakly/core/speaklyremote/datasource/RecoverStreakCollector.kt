/*
 * Maps each streak-recovery Response to Unit. The response processor sees it first, then the
 * downstream collector receives Unit.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class RecoverStreakCollector<T>(
  val collector: FlowCollector<Unit>,
  val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val response = value as Response<Unit>
    dataSource.responseProcessor.process<Unit>(response)
    // If process throws, this emit is never reached.
    collector.emit(Unit)
  }
}

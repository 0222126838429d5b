/*
 * Maps each blang-update Response to Unit, passing it through the data source's response processor
 * before notifying the downstream collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UpdateBlangCollector<T>(
  val collector: FlowCollector<Unit>,
  val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Values that are not a Response throw ClassCastException here.
    val response = value as Response<Unit>
    dataSource.responseProcessor.process<Unit>(response)
    collector.emit(Unit)
  }
}

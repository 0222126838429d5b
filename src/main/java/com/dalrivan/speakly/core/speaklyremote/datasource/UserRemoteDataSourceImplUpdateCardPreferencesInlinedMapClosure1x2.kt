/*
 * Hands each Response to the data source's response processor with only the response as an
 * argument, then emits Unit downstream. A throw from process stops the emit.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplUpdateCardPreferencesInlinedMapClosure1x2<T>(
  val collector: FlowCollector<Unit>,
  val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val response = value as Response<Unit>
    dataSource.responseProcessor.process<Unit>(response)
    collector.emit(Unit)
  }
}

/*
 * Turns each upstream screen-event Response into Unit for the downstream collector, after the data
 * source's response processor has handled it.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class PostScreenEventCollector<T>(
  val collector: FlowCollector<Unit>,
  val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The upstream must emit Response values, because anything else throws ClassCastException at
    // this cast.
    val response = value as Response<Unit>
    // 400 and 401 responses are not treated as errors here
    dataSource.responseProcessor.process<Unit>(response, Unit, additionalHttpErrorCodesToExcludeFromAnalytics = setOf(400, 401))
    collector.emit(Unit)
  }
}

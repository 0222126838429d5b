/*
 * Adapts a Response flow into a Flow of Unit by collecting the source through an
 * UpdateBlangCollector, so each response is processed before Unit goes downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplUpdateBlangInlinedMapClosure(
  val source: Flow<Response<Unit>>,
  val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect(UpdateBlangCollector(collector, dataSource))
  }
}

/*
 * Adapts a Response flow into a Flow of Unit. Collecting it collects the source through a
 * PostScreenEventCollector, which processes each response before emitting Unit.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplPostScreenEventInlinedMapClosure(
  val source: Flow<Response<Unit>>,
  val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect(PostScreenEventCollector(collector, dataSource))
  }
}

/*
 * Adapts a Response flow into a Flow of Unit. Nothing runs until collect, which collects the
 * source through a RecoverStreakCollector that processes each response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplRecoverStreakInlinedMapClosure(
  val source: Flow<Response<Unit>>,
  val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect(RecoverStreakCollector(collector, dataSource))
  }
}

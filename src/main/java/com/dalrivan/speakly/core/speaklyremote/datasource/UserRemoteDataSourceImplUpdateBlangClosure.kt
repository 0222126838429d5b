/*
 * Each invocation passes the stored blangId to the data source's api update call and emits the raw
 * Response to the given collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplUpdateBlangClosure(
  private val dataSource: UserRemoteDataSourceImpl,
  private val blangId: Long,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
    collector.emit(dataSource.api.updateBlang(blangId))
  }
}

/*
 * Each invocation posts the stored event through the data source's api and emits the raw,
 * unprocessed Response to the given collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ScreenEventDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplPostScreenEventClosure(
  private val dataSource: UserRemoteDataSourceImpl,
  private val event: ScreenEventDto,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
    collector.emit(dataSource.api.postScreenEvent(event))
  }
}

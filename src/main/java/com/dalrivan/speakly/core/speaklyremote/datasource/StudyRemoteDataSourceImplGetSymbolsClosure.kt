/*
 * Flow body that requests symbols using the lastSyncTime captured at construction and emits the
 * single raw response. Invoking it again repeats the request with the same time.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetSymbolsClosure(
    private val owner: StudyRemoteDataSourceImpl,
    private val lastSyncTime: Long
) : suspend (FlowCollector<Response<List<List<String>>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<List<List<String>>>>) {
        collector.emit(owner.api.getSymbols(lastSyncTime))
    }
}

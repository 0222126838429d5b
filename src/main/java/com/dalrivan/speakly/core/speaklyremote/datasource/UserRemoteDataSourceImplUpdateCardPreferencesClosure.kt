/*
 * Has the shape of a flow{} builder block: when invoked with a collector, it calls the api's
 * updateCardPreferences with the two stored flags and emits the returned Response once.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplUpdateCardPreferencesClosure(
    private val dataSource: UserRemoteDataSourceImpl,
    private val preferenceFlag1: Boolean,
    private val preferenceFlag2: Boolean,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        collector.emit(dataSource.api.updateCardPreferences(preferenceFlag1, preferenceFlag2))
    }
}

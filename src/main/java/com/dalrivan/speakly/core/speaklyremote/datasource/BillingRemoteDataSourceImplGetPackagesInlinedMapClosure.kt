/*
 * Implements Flow<PackagesDto> directly rather than through a flow builder; collecting it throws
 * NullPointerException before any value reaches the collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.PackagesDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BillingRemoteDataSourceImplGetPackagesInlinedMapClosure : Flow<PackagesDto> {
    override suspend fun collect(collector: FlowCollector<PackagesDto>) {
        throw NullPointerException()
    }
}

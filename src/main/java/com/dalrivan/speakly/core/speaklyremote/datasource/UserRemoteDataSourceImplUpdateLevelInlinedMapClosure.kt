/*
 * Exposes an untyped upstream flow as a Flow<SelectLevelDto?> by collecting it through a
 * LevelCollector that feeds the downstream collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SelectLevelDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the processed body of each response downstream
class UserRemoteDataSourceImplUpdateLevelInlinedMapClosure(
    val upstream: Flow<*>,
    val dataSource: UserRemoteDataSourceImpl,
) : Flow<SelectLevelDto?> {
    /**
     * Flow<*> leaves typing to LevelCollector's cast, which rejects non-Response elements.
     */
    override suspend fun collect(collector: FlowCollector<SelectLevelDto?>) {
        upstream.collect(LevelCollector(collector, dataSource))
    }
}

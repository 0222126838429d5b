/*
 * A suspending block that emits the captured LevelTestData once, unchanged, to the collector that
 * invokes it, with no remote call.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.FlowCollector

internal class LevelTestRepositoryImplLoadSymbolsLangIdClosure(
    private val data: LevelTestData
) : suspend (FlowCollector<LevelTestData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LevelTestData>) {
        collector.emit(data)
    }
}

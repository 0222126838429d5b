/*
 * Suspend function object that, when invoked with a flow collector, emits the captured level-test
 * data once, wrapped as a successful Resource.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.FlowCollector

internal class LevelTestRepositoryImplSubmitAndGetNextClosure(
    private val data: LevelTestData
) : suspend (FlowCollector<Resource<LevelTestData>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<LevelTestData>>) {
        collector.emit(Resource.Success(data))
    }

}

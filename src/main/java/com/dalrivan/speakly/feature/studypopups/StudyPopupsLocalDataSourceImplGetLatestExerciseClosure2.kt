/*
 * Supplies the latest exercise to a flow collector. A cached exercise is emitted once, and the
 * body ends. Otherwise the data store is watched, and the JSON stored under the latest-exercise
 * key is parsed into an Exercise, or null when the key is absent. Each value then goes through the
 * onEach step and on to the collector.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class StudyPopupsLocalDataSourceImplGetLatestExerciseClosure2(
    private val impl: StudyPopupsLocalDataSourceImpl,
) : suspend (FlowCollector<Exercise?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Exercise?>) {
        // A cached exercise is emitted once instead of reading the data store
        val exercise = impl.cache.getExercise()
        if (exercise != null) {
            collector.emit(exercise)
            // Returning here means this collector never sees later data store changes once the
            // cache has a value.
            return
        }

        impl.dataStore.data
            .map { prefs -> prefs[StudyPopupsLocalDataSourceImpl.latestExerciseKey] }
            .map { json -> json?.let { impl.json.toObject(it, Exercise::class) } }
            .onEach(StudyPopupsLocalDataSourceImplGetLatestExerciseClosure2x4(impl))
            .collect(StudyPopupsLocalDataSourceImplGetLatestExerciseClosure2x5(collector))
    }
}

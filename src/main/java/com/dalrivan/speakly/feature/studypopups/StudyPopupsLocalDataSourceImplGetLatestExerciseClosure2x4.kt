/*
 * Suspend callback that stores the given exercise, null included, in the implementation's cache
 * and returns nothing.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

internal class StudyPopupsLocalDataSourceImplGetLatestExerciseClosure2x4(
    private val impl: StudyPopupsLocalDataSourceImpl
) : suspend (Exercise?) -> Unit {
    override suspend fun invoke(exercise: Exercise?) {
        impl.cache.setExercise(exercise)
    }
}

/*
 * Collector that forwards every emitted exercise, null included, unchanged to the wrapped
 * collector.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise
import kotlinx.coroutines.flow.FlowCollector

internal class StudyPopupsLocalDataSourceImplGetLatestExerciseClosure2x5(
    private val collector: FlowCollector<Exercise?>
) : FlowCollector<Exercise?> by collector

package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.flow.FlowCollector

/** For [ClassroomViewModelSpecialMapFlow]: passes on whether the source holds a value. */
class ClassroomViewModelSpecialMapCollector<T : Any>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) = collector.emit(value != null)
}

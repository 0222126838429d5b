package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored study progress (null when none is stored) once per collection.
 */
internal class UserRepositoryImplGetStudyProgressClosure(
    val repository: UserRepositoryImpl
) : suspend (FlowCollector<StudyProgress?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StudyProgress?>) {
        collector.emit(repository.fetchPlans())
    }
}

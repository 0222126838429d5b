/*
 * Converts the study progress in each SelectLevelDto, saves it through the repository, and then
 * emits Unit, so callers learn only that the save finished.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklyremote.dto.SelectLevelDto
import kotlinx.coroutines.flow.FlowCollector

class LevelUpdateCollector(
    private val downstream: FlowCollector<Unit>,
    private val repository: UserRepositoryImpl
) : FlowCollector<SelectLevelDto> {

    override suspend fun emit(value: SelectLevelDto) {
        // A null studyProgress throws NullPointerException here, which ends the flow before
        // anything is saved.
        val studyProgress = value.studyProgress!!.toStudyProgress()
        repository.saveStudyProgress(studyProgress = studyProgress)

        downstream.emit(Unit)
    }
}

/*
 * Stateless function object that converts an ExerciseContentDto into domain ExerciseContent
 * through the toExerciseContent adapter; the DTO type is imported from the core speaklyremote
 * package.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toExerciseContent

internal object StudyAreaRepositoryImplLoadExerciseContentClosure: (ExerciseContentDto) -> ExerciseContent {
    override fun invoke(it: ExerciseContentDto): ExerciseContent =
            it.toExerciseContent()
}

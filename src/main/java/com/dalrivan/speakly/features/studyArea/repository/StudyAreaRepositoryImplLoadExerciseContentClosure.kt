package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseContentDTO
import com.dalrivan.speakly.libraries.speaklyRepository.adapters.toExerciseContent

/**
 * Stateless adapter object, so one shared instance can serve every call that maps an exercise
 * content DTO to its domain model.
 */
internal object StudyAreaRepositoryImplLoadExerciseContentClosure: (ExerciseContentDTO) -> ExerciseContent {
    override fun invoke(it: ExerciseContentDTO): ExerciseContent =
            it.toExerciseContent()
}

/*
 * Assigns the ExerciseContent it receives to the captured StudyAreaData and returns that instance,
 * so every holder of that object sees the update.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseContent
import com.dalrivan.speakly.libraries.speaklyDomain.StudyAreaData

internal class StudyAreaRepositoryImplLoadExerciseContentClosure2(private val data: StudyAreaData): (ExerciseContent) -> StudyAreaData {
    override fun invoke(it: ExerciseContent): StudyAreaData {
        data.exerciseContent = it
        return data
    }
}

/*
 * Sets the Exercise it receives on the captured StudyAreaData and returns that same instance; each
 * call overwrites the previous exercise.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.libraries.speaklyDomain.StudyAreaData

internal class StudyAreaRepositoryImplToStudyAreaDataClosure3(private val data: StudyAreaData): (Exercise) -> StudyAreaData {
    override fun invoke(it: Exercise): StudyAreaData {
        data.exercise = it
        return data
    }
}

/*
 * Provides the injectable StudyAreaRepositoryCache binding through a constructor that takes no
 * dependencies.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import javax.inject.Inject
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData

class StudyAreaRepositoryCacheImpl @Inject constructor(): StudyAreaRepositoryCache {
    override fun saveStudyAreaData(studyAreaData: StudyAreaData) {
    }
}

package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData

/**
 * Saving does nothing here, so no study area data is kept between calls.
 */
class StudyAreaRepositoryCacheImpl: StudyAreaRepositoryCache {
    override fun saveStudyAreaData(studyAreaData: StudyAreaData) {
    }
}

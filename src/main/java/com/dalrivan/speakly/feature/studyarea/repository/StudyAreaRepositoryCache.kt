/*
 * Declares the hook for storing study area data after loading.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData

interface StudyAreaRepositoryCache {
    fun saveStudyAreaData(studyAreaData: StudyAreaData)
}

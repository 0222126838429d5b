/*
 * Writes the Settings it receives into the StudyAreaData given at construction and returns that
 * same instance, not a copy.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.speaklyDomain.Settings
import com.dalrivan.speakly.libraries.speaklyDomain.StudyAreaData

internal class StudyAreaRepositoryImplGetSettingsClosure2(private val data: StudyAreaData): (Settings) -> StudyAreaData {
    override fun invoke(it: Settings): StudyAreaData {
        // Any settings stored earlier on the shared object are replaced.
        data.settings = it
        return data
    }
}

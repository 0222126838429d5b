/*
 * Stores the debug study text in Prefs under a single key and reads it back as a nullable String.
 */
package com.dalrivan.speakly.features.debug.repository

import com.dalrivan.speakly.libraries.androidUtils.Prefs

class DebugRepositoryImpl(private val cache: DebugRepositoryCache) : DebugRepository {
    private companion object {
        /**
         * The getter and setter must share this key.
         */
        private const val PREF_STUDY_TEXT = "debug.PREF_STUDY_TEXT"
    }

    override fun getStudyText(): String? = Prefs.get<String>(PREF_STUDY_TEXT)

    override fun setStudyText(studyText: String) {
        Prefs.put(PREF_STUDY_TEXT, studyText)
    }
}

/*
 * Reads and saves the debug study text; a read may return null.
 */
package com.dalrivan.speakly.features.debug.repository

interface DebugRepository {
    fun getStudyText(): String?

    fun setStudyText(studyText: String)
}

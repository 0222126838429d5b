/*
 * An edit block for DataStore that marks the learning journey as visited and saves chapterIndex as
 * the last celebrated chapter.
 */
package com.dalrivan.speakly.feature.classroom

import androidx.datastore.preferences.core.MutablePreferences

class ClassroomLogicImplOnLearningJourneyOpenedClosure2(
    private val chapterIndex: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ClassroomLogicImpl.learningJourneyVisitedKey] = true
        preferences[ClassroomLogicImpl.lastCelebratedChapterKey] = chapterIndex
    }
}

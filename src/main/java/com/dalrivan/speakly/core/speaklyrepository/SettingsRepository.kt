package com.dalrivan.speakly.core.speaklyrepository

import com.dalrivan.speakly.core.speaklymodel.UserProfile

import kotlinx.coroutines.flow.Flow

/**
 * Each method returns a Flow of Unit, so collectors learn only that a refresh happened, never what
 * data changed.
 */
interface SettingsRepository {
    fun observeProfileUpdates(profile: UserProfile): Flow<Unit>
    fun observeLessonSettings(languageId: Int): Flow<Unit>
    fun observeExerciseSettings(lessonId: Long): Flow<Unit>
    fun observeSentenceSettings(taskId: Long): Flow<Unit>
}

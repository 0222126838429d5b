package com.dalrivan.speakly.core.speaklyrepository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.UserProfile

import kotlinx.coroutines.flow.Flow

/**
 * Each method emits Loading, then one Success(Unit) or Error, so collectors learn only that the
 * change went through, never what data changed.
 */
interface SettingsRepository {
    fun observeProfileUpdates(profile: UserProfile): Flow<Resource<Unit>>
    fun observeLessonSettings(languageId: Int): Flow<Resource<Unit>>
    fun observeExerciseSettings(lessonId: Long): Flow<Resource<Unit>>
    fun observeSentenceSettings(taskId: Long): Flow<Resource<Unit>>
}

package com.dalrivan.speakly.core.speaklyrepository.user

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import com.dalrivan.speakly.core.speaklymodel.Flang
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * Suspend fetch and refresh calls report failure through Result instead of throwing; the Flow
 * getters expose the data those calls store.
 */
interface UserRepository {

    fun getUser(): Flow<User?>

    suspend fun refreshUser(): Result<Unit>

    suspend fun updateFlang(flangId: String): Result<Unit>

    /**
     * Takes an untyped list and returns an untyped flow, so callers must know the element type.
     */
    fun getFilteredItems(items: PersistentList<*>, query: String): Flow<*>

    suspend fun saveUser(user: User)

    fun getFlang(): Flow<Flang?>

    fun getStudyProgress(): Flow<StudyProgress>

    suspend fun fetchProgress(): Result<Unit>

    suspend fun fetchMotivation(): Result<Unit>

    suspend fun saveStudyProgress(progress: StudyProgress)

    /**
     * Used on sign-out to drop stored user data.
     */
    suspend fun clearUser()

    suspend fun fetchSettings(): Result<Unit>

    fun getLevel(level: StudyLevel): Flow<*>

    suspend fun fetchPlans(): Result<Unit>

    fun getSubscriptions(): Flow<*>

    suspend fun refreshSubscription(id: Long): Result<Unit>

    fun getLanguages(type: Int, selected: Boolean?): Flow<*>

    suspend fun fetchLanguages(): Result<Unit>

    fun getNotifications(lazy: Boolean): Flow<*>

    /**
     * forced asks for a reload even when data is already held.
     */
    fun getLessons(id: Long, count: Int, forced: Boolean): Flow<*>

    fun getCourses(lazy: Boolean, book: Boolean): Flow<*>

    fun getTopics(lessonId: Long): Flow<*>

    fun getWords(id: Long): Flow<*>

    suspend fun fetchUserProfile(): Result<UserProfile>

    fun updateUserProfile(profile: UserProfile): Flow<*>

    fun getJourney(): Flow<UserJourney?>

    fun getSituations(id: Long): Flow<*>

    fun getReviewMode(): Flow<Boolean>

    fun getStats(): Flow<*>

    fun loadWordsInfo(key: Long): Flow<*>
}

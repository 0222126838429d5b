package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.StreakInfo
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import com.dalrivan.speakly.core.speaklymodel.UserStats
import com.dalrivan.speakly.core.speaklymodel.WordBankCounter
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import kotlinx.coroutines.flow.Flow

/**
 * The suspend getters read what is stored locally; the Flow calls talk to the server, store what
 * it answers and report it as a Resource.
 */
interface UserRepository {

    fun getUser(): Flow<User?>

    /** The stored interface language (blang), or null while the language lists are not loaded. */
    suspend fun refreshUser(): UserLang?

    /** Stores the auth token. */
    suspend fun updateFlang(flangId: String)

    fun updateFlang(flangId: Long): Flow<Resource<Unit>>

    fun updateBlang(blangId: Long): Flow<Resource<Unit>>

    /**
     * Deletes the account, with the chosen reason codes and the free-text comment.
     */
    fun observeFilteredItems(reasons: List<Int>, comment: String?): Flow<Resource<Unit>>

    suspend fun saveUser(user: User)

    fun getFlang(): Flow<UserLang?>

    fun getStudyProgress(): Flow<StudyProgress?>

    /** Whether a user, its token, flang and id are stored. */
    suspend fun fetchProgress(): Boolean

    suspend fun fetchMotivation(): User?

    suspend fun saveStudyProgress(studyProgress: StudyProgress)

    /**
     * Used on sign-out to drop stored user data.
     */
    suspend fun clearUser()

    /** The stored learning language (flang), or null while the language lists are not loaded. */
    suspend fun fetchSettings(): UserLang?

    fun observeLevel(level: StudyLevel): Flow<Resource<Unit>>

    suspend fun fetchPlans(): StudyProgress?

    /** Reloads the user (with its subscriptions); fails when onboarding is incomplete. */
    fun observeSubscriptions(): Flow<Resource<User>>

    /** Reloads the user even when onboarding is incomplete. */
    fun observeJourney(): Flow<Resource<User>>

    /** Stores the interface language locally. */
    suspend fun refreshSubscription(blangId: Long)

    fun updateTimezone(timezone: Int, dst: Boolean?): Flow<Resource<Unit>>

    /** Streak info of the current flang. */
    suspend fun fetchLanguages(): Flow<Resource<StreakInfo>>

    /**
     * includeTest asks for a reload even when a journey is cached.
     */
    fun observeNotifications(includeTest: Boolean): Flow<Resource<UserJourney>>

    fun observeLessons(langCode: Long, dailyGoalInPoints: Int, isReview: Boolean): Flow<Resource<Unit>>

    /** Both flags are sent as the server's "cards disabled" flags. */
    fun updateCardModes(isWriteCardsEnabled: Boolean, isSpeakCardsEnabled: Boolean): Flow<Resource<Unit>>

    fun loadStudyProgress(flangId: Long): Flow<Resource<StudyProgress>>

    /** Word bank counters of the current flang. */
    suspend fun fetchUserProfile(): Flow<Resource<WordBankCounter>>

    fun observeProfile(request: UserProfile): Flow<Resource<Unit>>

    /** Recovers the lost streak. */
    fun observeStats(): Flow<Resource<Unit>>

    fun loadUserStats(): Flow<Resource<UserStats>>

    fun loadWordsInfo(key: Long): Flow<Resource<WordsInfoData>>

    /** Records the screen the user is on. */
    suspend fun setCurrentScreenView(view: ScreenView)
}

package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.dto.DeletionUserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserProfileDTO
import io.reactivex.Observable

/**
 * Every call returns an untyped Observable, so callers must know and cast the emitted value for
 * each endpoint.
 */
interface UserRemoteDataSource {

    fun getUserById(userId: Long): Observable<*>

    fun getUser(): Observable<*>

    fun getUserStats(): Observable<*>

    fun getUserReferrals(): Observable<*>

    fun getStudyProgress(languageId: Long): Observable<*>

    fun getUserJourney(languageId: Long): Observable<*>

    fun getUserFlags(): Observable<*>

    fun getStreakInfo(): Observable<*>

    fun updateUser(user: UserProfileDTO): Observable<*>

    /**
     * dst is nullable, so callers may send only the offset without a daylight-saving flag.
     */
    fun updateTimezone(offset: Int, dst: Boolean?): Observable<*>

    fun deleteUser(user: DeletionUserDTO): Observable<*>

    /**
     * isDefault is sent alongside dailyGoal, so both must be supplied even when only the goal
     * changes.
     */
    fun updateDailyGoal(languageId: Long, dailyGoal: Int, isDefault: Boolean): Observable<*>

    fun updateBlang(blangId: Long): Observable<*>

    fun updateFlang(flangId: Long): Observable<*>

    fun updateLevel(level: String): Observable<*>

    fun updateCardPreferences(
        gapCardsEnabled: Boolean,
        speechToTextCardsEnabled: Boolean
    ): Observable<*>

    fun recoverStreak(): Observable<*>
}

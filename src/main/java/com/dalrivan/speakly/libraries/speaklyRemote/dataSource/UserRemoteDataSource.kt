/*
 * Declares the remote calls for a user account: reads of the user's profile, statistics and
 * progress, and writes that change settings, delete the account or recover a streak. Methods that
 * take a languageId apply to that one language, and the rest take no language.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.DeletionUserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SelectLevelDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StreakRecoveryDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserFlagsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserJourneyDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserReferralsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserStatsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserProfileDTO
import io.reactivex.Observable

/**
 * Every call returns an Observable of the endpoint's DTO, or Unit where only success matters.
 */
interface UserRemoteDataSource {

    /**
     * Unlike getUser, this looks a user up by id and emits a WordBankCounterDto from the core
     * package rather than a UserDTO.
     */
    fun getUserById(userId: Long): Observable<WordBankCounterDto>

    fun getUser(): Observable<UserDTO>

    fun getUserStats(): Observable<UserStatsDTO>

    fun getUserReferrals(): Observable<UserReferralsDTO>

    fun getStudyProgress(languageId: Long): Observable<StudyProgressDTO>

    fun getUserJourney(languageId: Long): Observable<UserJourneyDTO>

    fun getUserFlags(): Observable<UserFlagsDTO>

    fun getStreakInfo(): Observable<StreakRecoveryDTO>

    /**
     * Takes a UserProfileDTO, not the UserDTO that getUser emits.
     */
    fun updateUser(user: UserProfileDTO): Observable<Unit>

    /**
     * dst is nullable, so a caller may leave the daylight-saving flag unset while still sending
     * the offset.
     */
    fun updateTimezone(offset: Int, dst: Boolean?): Observable<Unit>

    fun deleteUser(user: DeletionUserDTO): Observable<Unit>

    /**
     * shouldUpdateStudyProgress is sent alongside dailyGoal, so both must be supplied even when only the goal
     * changes.
     */
    fun updateDailyGoal(languageId: Long, dailyGoal: Int, shouldUpdateStudyProgress: Boolean): Observable<Unit>

    fun updateBlang(blangId: Long): Observable<Unit>

    fun updateFlang(flangId: Long): Observable<Unit>

    /**
     * Unlike the other update calls, this emits a SelectLevelDTO instead of Unit and takes the
     * level as a String.
     */
    fun updateLevel(level: String): Observable<SelectLevelDTO>

    /**
     * Both flags have no defaults, so each call must supply both.
     */
    fun updateCardPreferences(
        gapCardsEnabled: Boolean,
        speechToTextCardsEnabled: Boolean
    ): Observable<Unit>

    fun recoverStreak(): Observable<Unit>
}

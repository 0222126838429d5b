/*
 * Declares the user-related remote operations, each returned as a Flow that callers collect to get
 * a result; operations with no useful payload are typed Flow<Unit>, so collecting them only tells
 * the caller the call finished.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ConsentDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeletionUserDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureActivationResultDto
import com.dalrivan.speakly.core.speaklyremote.dto.ScreenEventDto
import com.dalrivan.speakly.core.speaklyremote.dto.SelectLevelDto
import com.dalrivan.speakly.core.speaklyremote.dto.StreakRecoveryDto
import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserFlagsDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserJourneyDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserProfileDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserStatsDto
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import kotlinx.coroutines.flow.Flow

interface UserRemoteDataSource {
    fun getUserJourney(langId: Long): Flow<UserJourneyDto>

    fun getUser(): Flow<UserDto>

    /**
     * This is the only operation here with a nullable element type, so collectors must handle a
     * null value.
     */
    fun getUserFlags(): Flow<UserFlagsDto?>

    /**
     * levelId is a String, while every other id in this interface is a Long.
     */
    fun updateLevel(levelId: String): Flow<SelectLevelDto>

    fun updateUser(user: UserProfileDto): Flow<Unit>

    fun deleteUser(deletionUserDto: DeletionUserDto): Flow<Unit>

    /**
     * The flag is nullable with default true, unlike updateDailyGoal's non-null flag, so
     * implementations can receive null. Defaults declared here apply to every implementation,
     * since Kotlin overrides cannot redeclare them.
     */
    fun updateTimezone(
        timezone: Int,
        isTriggerUserCheck: Boolean? = true,
    ): Flow<Unit>

    fun updateDailyGoal(
        flang: Long,
        goal: Int,
        isTriggerUserCheck: Boolean = true,
    ): Flow<Unit>

    fun recoverStreak(): Flow<Unit>

    fun updateBlang(blangId: Long): Flow<Unit>

    fun updateFlang(flangId: Long): Flow<Unit>

    fun updateCardPreferences(
        autoAudioNative: Boolean,
        autoAudioForeign: Boolean,
    ): Flow<Unit>

    fun getUserStats(): Flow<UserStatsDto>

    fun getAllWordBankCounter(langId: Long): Flow<WordBankCounterDto>

    fun activateFeature(): Flow<FeatureActivationResultDto>

    fun postScreenEvent(event: ScreenEventDto): Flow<Unit>
    fun postConsents(consent: ConsentDto): Flow<Unit>
    fun getStudyProgress(langId: Long): Flow<StudyProgressDto>
    fun getStreakInfo(): Flow<StreakRecoveryDto>
}

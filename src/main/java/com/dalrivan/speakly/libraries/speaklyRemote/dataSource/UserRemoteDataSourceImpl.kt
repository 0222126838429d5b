/*
 * Reads and updates the learner's account over UserApi as RxJava Observables, holding no state
 * beyond the two collaborators passed in. Each method calls exactly one api method and maps every
 * emitted response through responseProcessor.process, either with an inline lambda naming the
 * expected type or with a mapper object built from this instance. Calls do not depend on one
 * another and need no order. An exception thrown while processing a response reaches subscribers
 * as an onError, because map passes thrown exceptions downstream.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.UserApi
import com.dalrivan.speakly.libraries.speaklyRemote.dto.DeletionUserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StreakRecoveryDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserProfileDTO
import io.reactivex.Observable

/**
 * Each call
 * goes to [UserApi] and hands the response to the processor.
 */
class UserRemoteDataSourceImpl(
    internal val api: UserApi,
    internal val responseProcessor: RemoteResponseProcessor,
) : UserRemoteDataSource {

    /**
     * The stream carries the word-bank counter for userId, one WordBankCounterDto per api
     * response.
     */
    override fun getUserById(userId: Long): Observable<WordBankCounterDto> =
        api.getWordBankCounter(userId).map { responseProcessor.process<WordBankCounterDto>(it) }

    override fun getUser(): Observable<UserDTO> =
        api.getUser().map { responseProcessor.process<UserDTO>(it) }

    /**
     * A mapper object built from this instance replaces the lambda here, so the result type is
     * inferred from that mapper rather than declared.
     */
    override fun getUserStats() = api.getUserStats().map(UserRemoteDataSourceImplGetUserStatsClosure1x1(this))

    override fun getUserReferrals() = api.getUserReferrals().map(UserRemoteDataSourceImplGetUserReferralsClosure1x1(this))

    override fun getStudyProgress(languageId: Long): Observable<StudyProgressDTO> =
        api.getStudyProgress(languageId).map { responseProcessor.process<StudyProgressDTO>(it) }

    override fun getUserJourney(languageId: Long) =
        api.getUserJourney(languageId).map(UserRemoteDataSourceImplGetUserJourneyClosure1x1(this))

    override fun getUserFlags() = api.getUserFlags().map(UserRemoteDataSourceImplGetUserFlagsClosure1x1(this))

    override fun getStreakInfo(): Observable<StreakRecoveryDTO> =
        api.getStreakInfo().map { responseProcessor.process<StreakRecoveryDTO>(it) }

    /**
     * The profile DTO goes to the api unchanged, and the answer passes through the mapper object
     * built with this instance.
     */
    override fun updateUser(user: UserProfileDTO) = api.updateUser(user).map(UserRemoteDataSourceImplUpdateUserClosure1x1(this))

    /**
     * dst is nullable and reaches the api as given, null included, alongside the offset.
     */
    override fun updateTimezone(offset: Int, dst: Boolean?) =
        api.updateTimezone(offset, dst).map(UserRemoteDataSourceImplUpdateTimezoneClosure1x1(this))

    /**
     * process is asked for Unit, so each response becomes a Unit signal of success. A failure ends
     * the stream with an error instead.
     */
    override fun deleteUser(user: DeletionUserDTO): Observable<Unit> =
        api.deleteUser(user).map { responseProcessor.process<Unit>(it) }

    /**
     * All three arguments pass through untouched, so whether study progress is updated too is left
     * to the api call.
     */
    override fun updateDailyGoal(languageId: Long, dailyGoal: Int, shouldUpdateStudyProgress: Boolean) =
        api.updateDailyGoal(languageId, dailyGoal, shouldUpdateStudyProgress).map(UserRemoteDataSourceImplUpdateDailyGoalClosure1x1(this))

    override fun updateBlang(blangId: Long) = api.updateBlang(blangId).map(UserRemoteDataSourceImplUpdateBlangClosure1x1(this))

    override fun updateFlang(flangId: Long) = api.updateFlang(flangId).map(UserRemoteDataSourceImplUpdateFlangClosure1x1(this))

    override fun updateLevel(level: String) = api.updateLevel(level).map(UserRemoteDataSourceImplUpdateLevelClosure1x1(this))

    override fun updateCardPreferences(gapCardsEnabled: Boolean, speechToTextCardsEnabled: Boolean) =
        api.updateCardPreferences(gapCardsEnabled, speechToTextCardsEnabled).map(UserRemoteDataSourceImplUpdateCardPreferencesClosure1x1(this))

    override fun recoverStreak() = api.recoverStreak().map(UserRemoteDataSourceImplRecoverStreakClosure1x1(this))
}

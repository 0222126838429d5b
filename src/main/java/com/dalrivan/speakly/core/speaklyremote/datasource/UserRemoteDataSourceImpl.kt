/*
 * Exposes user-related remote operations as Kotlin flows, each backed by one UserApi call. Every
 * method builds a cold flow that, when collected, calls the API, hands the raw response to
 * RemoteResponseProcessor.process and emits the processed value once. Nothing is cached and no
 * state is shared between calls beyond the two injected collaborators. Any exception thrown by the
 * API call or by the processor ends the flow with that exception, which reaches the collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.dto.ConsentDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeletionUserDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureActivationDto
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

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both collaborators are injected and internal. Each override has the same order: call the API
 * first, then run process on that response, then emit.
 */
class UserRemoteDataSourceImpl @Inject constructor(
    internal val api: UserApi,
    internal val responseProcessor: RemoteResponseProcessor,
) : UserRemoteDataSource {

    override fun updateCardPreferences(
        hasSlangCards: Boolean,
        hasCollocationsCards: Boolean
    ): Flow<Unit> = flow {
        // Because this sits inside a flow builder, no request is made until the flow is collected,
        // and each new collection sends a fresh request.
        val response = api.updateCardPreferences(hasSlangCards, hasCollocationsCards)
        emit(responseProcessor.process(response))
    }

    override fun updateTimezone(hasSlangCards: Int, wordSuggestionsByRang: Boolean?): Flow<Unit> = flow {
        // Both arguments go to the API in the order received; the nullable second one is passed
        // through unchanged, null included.
        val response = api.updateTimezone(hasSlangCards, wordSuggestionsByRang)
        emit(responseProcessor.process(response))
    }

    override fun updateDailyGoal(
        hasSlangCards: Long,
        hasCollocationsCards: Int,
        wordSuggestionsByRang: Boolean
    ): Flow<Unit> = flow {
        // The three arguments keep their declared order; swapping them would still compile for the
        // two Boolean-free positions only if types matched, so order matters here.
        val response =
            api.updateDailyGoal(hasSlangCards, hasCollocationsCards, wordSuggestionsByRang)
        emit(responseProcessor.process(response))
    }

    override fun recoverStreak(): Flow<Unit> = flow {
        val response =api.recoverStreak()
        emit(responseProcessor.process(response))

    }

    override fun updateBlang(blangId: Long): Flow<Unit> = flow {
        val response =api.updateBlang(blangId)
        emit(responseProcessor.process(response))

    }

    override fun updateFlang(flangId: Long): Flow<Unit> = flow {
        val response =api.updateFlang(flangId)
        emit(responseProcessor.process(response))

    }

    override fun getUserStats(): Flow<UserStatsDto> = flow {
        val response = api.getUserStats()
        // The type argument of process is inferred from the flow's element type, here
        // UserStatsDto, so the declared return type decides what the processor is asked to
        // produce.
        emit(responseProcessor.process(response))
    }

    override fun getUser(): Flow<UserDto> = flow {
        val response = api.getUser()
        emit(responseProcessor.process(response))
    }

    override fun getAllWordBankCounter(userId: Long): Flow<WordBankCounterDto> = flow {
        val response = api.getWordBankCounter(userId)
        emit(responseProcessor.process(response))
    }

    override fun activateFeature(): Flow<FeatureActivationResultDto> = flow {
        // The request body is fixed: every call sends a FeatureActivationDto holding
        // "trial_reminders", and the caller cannot choose another feature.
        val response = api.activateFeature(FeatureActivationDto("trial_reminders"))
        emit(responseProcessor.process(response))
    }

    override fun postScreenEvent(eventDto: ScreenEventDto): Flow<Unit> = flow {
        val response = api.postScreenEvent(eventDto)
        emit(responseProcessor.process(response))
    }


    override fun postConsents(consents: ConsentDto): Flow<Unit> = flow {
        val response = api.postConsents(consents)
        emit(responseProcessor.process(response))
    }

    override fun getUserJourney(userId: Long): Flow<UserJourneyDto> = flow {
        val response = api.getUserJourney(userId)
        emit(responseProcessor.process(response))
    }

    override fun updateUser(userProfile: UserProfileDto): Flow<Unit> = flow {
        val response = api.updateUser(userProfile)
        emit(responseProcessor.process(response))
    }

    override fun getStreakInfo(): Flow<StreakRecoveryDto> = flow {
        val response = api.getStreakInfo()
        emit(responseProcessor.process(response))
    }

    override fun deleteUser(user: DeletionUserDto): Flow<Unit> = flow {
        val response = api.deleteUser(user)
        // The processed body is not needed; only completion is reported.
        responseProcessor.process<Any?>(response)
        // Unit is emitted only after process returns, so a processor exception stops the flow
        // before any value is seen.
        emit(Unit)
    }

    override fun updateLevel(level: String): Flow<SelectLevelDto> = flow {
        val response = api.updateLevel(level)
        emit(responseProcessor.process(response))
    }

    override fun getUserFlags(): Flow<UserFlagsDto?> = flow {
        val response = api.getUserFlags()
        // The element type is nullable, so a null result from process is emitted as is rather than
        // failing the flow.
        emit(responseProcessor.process(response))

    }

    override fun getStudyProgress(userId: Long): Flow<StudyProgressDto> = flow {
        // The userId is forwarded untouched; the flow emits exactly one StudyProgressDto per
        // collection.
        val response = api.getStudyProgress(userId)
        emit(responseProcessor.process(response))
    }
}

package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.dto.ConsentDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeletionUserDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureActivationDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureActivationResultDto
import com.dalrivan.speakly.core.speaklyremote.dto.ScreenEventDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserBlangDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserCardPreferencesDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserDailyGoalDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserFlangDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserLevelDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserProfileDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserTimezoneDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold Flow: the API call runs only when the flow is collected, and again on
 * every new collection, so collecting twice sends the request twice.
 */
class UserRemoteDataSourceImpl(
    internal val api: UserApi,
    internal val responseProcessor: RemoteResponseProcessor,
) : UserRemoteDataSource {

    override fun updateCardPreferences(
        hasSlangCards: Boolean,
        hasCollocationsCards: Boolean
    ) = flow {
        val response = api.updateCardPreferences(UserCardPreferencesDto(hasSlangCards, hasCollocationsCards))
        // Whatever the processor does with a failed response (throwing or mapping) surfaces to the
        // collector here; the flow emits at most one value.
        emit(responseProcessor.process(response))
    }

    /**
     * The parameter names here do not match the DTO's meaning; they are passed positionally into
     * UserTimezoneDto, so argument order must follow its constructor.
     */
    override fun updateTimezone(hasSlangCards: Int, wordSuggestionsByRang: Boolean?) = flow {
        val response = api.updateTimezone(UserTimezoneDto(hasSlangCards, wordSuggestionsByRang))
        emit(responseProcessor.process(response))
    }

    override fun updateDailyGoal(
        hasSlangCards: Long,
        hasCollocationsCards: Int,
        wordSuggestionsByRang: Boolean
    ) = flow {
        // Arguments go positionally into UserDailyGoalDto; reordering either the parameters or the
        // DTO fields silently swaps values of matching types.
        val response =
            api.updateDailyGoal(UserDailyGoalDto(hasSlangCards, hasCollocationsCards, wordSuggestionsByRang))
        emit(responseProcessor.process(response))
    }

    override fun recoverStreak() = flow {
        val response =api.recoverStreak()
        emit(responseProcessor.process(response))

    }

    override fun updateBlang(blangId: Long) = flow {
        val response =api.updateBlang(UserBlangDto(blangId))
        emit(responseProcessor.process(response))

    }

    override fun updateFlang(flangId: Long) = flow {
        val response =api.updateFlang(UserFlangDto(flangId))
        emit(responseProcessor.process(response))

    }

    override fun getUserStats() = flow {
        val response = api.getUserStats()
        emit(responseProcessor.process(response))
    }

    override fun getUser() = flow {
        val response = api.getUser()
        emit(responseProcessor.process(response))
    }

    override fun getAllWordBankCounter(userId: Long) = flow {
        val response = api.getAllWordBankCounter(userId)
        emit(responseProcessor.process(response))
    }

    override fun activateFeature(): Flow<FeatureActivationResultDto> = flow {
        // The feature key is fixed, so this method can only ever activate that one feature.
        val response = api.activateFeature(FeatureActivationDto("trial_reminders"))
        emit(responseProcessor.process(response))
    }

    override fun postScreenEvent(eventDto: ScreenEventDto) = flow {
        val response = api.postScreenEvent(eventDto)
        emit(responseProcessor.process(response))
    }


    override fun postConsents(consents: ConsentDto) = flow {
        val response = api.postConsents(consents)
        emit(responseProcessor.process(response))
    }

    override fun getUserJourney(userId: Long)  = flow {
        val response = api.getUserJourney(userId)
        emit(responseProcessor.process(response))
    }

    override fun updateUser(userProfile: UserProfileDto) = flow {
        val response = api.updateUser(userProfile)
        emit(responseProcessor.process(response))
    }

    override fun getStreakInfo() = flow {
        val response = api.getStreakInfo()
        emit(responseProcessor.process(response))
    }

    /**
     * Declared as Flow<Unit> so callers get a single completion signal rather than the response
     * body.
     */
    override fun deleteUser(user: DeletionUserDto): Flow<Unit> = flow {
        val response = api.deleteUser(user)
        // The processed body is not needed; only completion is reported.
        responseProcessor.process(response)
        // Reached only if handle returns normally; if it throws, no Unit is emitted and the
        // collector sees the exception instead.
        emit(Unit)
    }

    override fun updateLevel(level: String) = flow {
        val response = api.updateLevel(UserLevelDto(level))
        emit(responseProcessor.process(response))
    }

    override fun getUserFlags() = flow {
        val response = api.getUserFlags()
        emit(responseProcessor.process(response))

    }

    override fun getStudyProgress(userId: Long) = flow {
        val response = api.getStudyProgress(userId)
        emit(responseProcessor.process(response))
    }
}

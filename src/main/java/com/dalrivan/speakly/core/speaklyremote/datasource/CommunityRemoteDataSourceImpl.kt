/*
 * Forwards every community, discovery, conversation, phone-verification and upload call to
 * CommunityApi and turns each raw HTTP response into a DTO through RemoteResponseProcessor, which
 * either returns the parsed body or throws. Arguments given as plain values are first packed into
 * request DTOs, and endpoints whose body wraps a list are unwrapped to that list, with a missing
 * list becoming an empty one. Two methods check the status code themselves before the processor
 * sees the response, so that one specific status returns null instead of failing. File uploads are
 * built as multipart parts whose extra fields travel as text/plain strings. The class keeps no
 * state of its own beyond the injected API and processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityBanAppealRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityFiltersDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityInterestDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityInterestListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLanguageDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLanguageListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityOverviewActionDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityReportRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationSettingsUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStartRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStarterDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStarterLanguageDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStarterLanguageListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStartersResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneLocationDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneLocationListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneTokenRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.SwipeRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidateTokenRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.MessagingMessageDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLikesPaginationDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidateTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityBanAppealResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ImageAnalyseProgressResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileLanguageDefaultsDto
import com.dalrivan.speakly.core.speaklyremote.dto.MessageTranslationResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityConversationListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryProfileDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationSettingsResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileStatusResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PracticeInviteResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationDetailResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityMatchesPaginationDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryFeedResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PracticePassResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileActivateResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStartResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ReportReasonsResponseDto
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both collaborators come from injection; the class never changes them, so each method is a single
 * request and response with no shared state between calls.
 */
class CommunityRemoteDataSourceImpl @Inject constructor(
    private val api: CommunityApi,
    private val responseProcessor: RemoteResponseProcessor
) : CommunityRemoteDataSource {

    override suspend fun getConversationIdeas(conversationId: Long, request: ConversationIdeasRequestDto): ConversationIdeasResponseDto? = run {
        // The response is fetched raw rather than handed straight to the processor so that a 429
        // can be inspected before any generic error handling runs.
        val response = api.getConversationIdeas(conversationId, request)
        // A 429 whose error body carries a "code" field yields null; any other 429 is an error
        if (response.code() == 429) {
            // The error body is read once into a string, and a missing body becomes empty text, so
            // a bare 429 takes the throwing path below.
            val err = response.errorBody()?.string().orEmpty()
            // This is a plain substring test, not a JSON parse: a body such as {"code":"x"}
            // returns null, while "Too Many Requests" throws, and a quoted "code" anywhere in the
            // text also counts.
            if (err.contains("\"code\"")) {
                return@run null
            }
            // The message carries the status and the raw body text, and no cause is attached.
            throw ResponseErrorException("Response code: ${response.code()}, errorBody: $err", null)
        }
        // All statuses other than 429, including other errors, follow the shared processing path.
        responseProcessor.process(response)
    }

    override suspend fun getStudyPartners(page: Int): CommunityMatchesPaginationDto =
        responseProcessor.process(api.getStudyPartners(page))

    override suspend fun getProfile(): CommunityProfileResponseDto =
        responseProcessor.process(api.getProfile(), additionalHttpErrorCodesToExcludeFromAnalytics = setOf(404))

    override suspend fun getConversations(page: Int, pageSize: Int): CommunityConversationListResponseDto =
        responseProcessor.process(api.getConversations(page, pageSize))

    override suspend fun getLanguages(): List<CommunityLanguageDto> {
        // A null list in the body is replaced by an empty list, so callers cannot tell a missing
        // field from an empty one.
        return responseProcessor.process<CommunityLanguageListResponseDto>(api.getLanguages()).languages ?: emptyList()
    }

    override suspend fun getLanguageDefaults(): CommunityProfileLanguageDefaultsDto =
        responseProcessor.process(api.getLanguageDefaults())

    override suspend fun getReportReasons(): ReportReasonsResponseDto =
        responseProcessor.process(api.getReportReasons())

    override suspend fun getNotificationSettings(): CommunityNotificationSettingsDto =
        responseProcessor.process(api.getNotificationSettings())

    override suspend fun getFilters(): CommunityFiltersDto =
        responseProcessor.process(api.getFilters())

    override suspend fun getInterests(): List<CommunityInterestDto> {
        return responseProcessor.process<CommunityInterestListResponseDto>(api.getInterests()).interests ?: emptyList()
    }

    override suspend fun getLocations(): List<PhoneLocationDto> {
        return responseProcessor.process<PhoneLocationListResponseDto>(api.getLocations()).locations ?: emptyList()
    }

    override suspend fun getProfileStatus(): CommunityProfileStatusResponseDto =
        responseProcessor.process(api.getProfileStatus())

    override suspend fun getInvites(): CommunityLikesPaginationDto =
        responseProcessor.process(api.getInvites())

    override suspend fun activateProfile(): CommunityProfileActivateResponseDto =
        responseProcessor.process(api.activateProfile())

    override suspend fun cancelProfileDeletion() {
        // The Unit type argument and value let the processor handle a call whose result is
        // discarded; only a thrown error reaches the caller.
        responseProcessor.process<Unit>(api.cancelProfileDeletion(), Unit)
    }

    override suspend fun deleteProfile() {
        responseProcessor.process<Unit>(api.deleteProfile(), Unit)
    }

    /**
     * Every filter is nullable and goes through to the API unchanged, with no defaulting or range
     * checks here, so for example minAge greater than maxAge is not rejected at this layer.
     */
    override suspend fun getDiscoveryProfiles(page: Int?, query: String?, maxAge: Int?, minAge: Int?, languageIds: List<Long>?, countryIds: List<Long>?, interestIds: List<Long>?, seekingInterestIds: List<Long>?): DiscoveryFeedResponseDto =
        responseProcessor.process(api.getDiscoveryProfiles(page, query, maxAge, minAge, languageIds, countryIds, interestIds, seekingInterestIds))

    override suspend fun startConversation(profileId: Long): ConversationStartResponseDto =
        responseProcessor.process(api.startConversation(ConversationStartRequestDto(profileId)))

    override suspend fun getConversationStarters(conversationId: Long, languageId: Long): List<ConversationStarterDto> {
        return responseProcessor.process<ConversationStartersResponseDto>(api.getConversationStarters(conversationId, languageId)).starters ?: emptyList()
    }

    /**
     * The page token is a String here and is passed as given.
     */
    override suspend fun getInvitesPage(page: String): CommunityLikesPaginationDto =
        responseProcessor.process(api.getInvitesPage(page))

    override suspend fun postOverviewAction(action: String) {
        // The action string is wrapped into a DTO without validation, and the response value is
        // discarded.
        responseProcessor.process<Unit>(api.postOverviewAction(CommunityOverviewActionDto(action)), Unit)
    }

    override suspend fun getConversationStarterLanguages(conversationId: Long): List<ConversationStarterLanguageDto> {
        return responseProcessor.process<ConversationStarterLanguageListResponseDto>(api.getConversationStarterLanguages(conversationId)).languages ?: emptyList()
    }

    override suspend fun sendPracticePass(profileId: Long): PracticePassResponseDto =
        responseProcessor.process(api.sendPracticePass(SwipeRequestDto(profileId)))

    override suspend fun sendPracticeInvite(profileId: Long): PracticeInviteResponseDto =
        responseProcessor.process(api.sendPracticeInvite(SwipeRequestDto(profileId)))

    override suspend fun reportProfile(profileId: Long, reasonId: Long, comment: String) {
        // Profile, reason and comment are packed into one report DTO; an empty comment is sent as
        // is.
        responseProcessor.process<Unit>(api.reportProfile(CommunityReportRequestDto(profileId, reasonId, comment)), Unit)
    }

    override suspend fun createProfile(request: CommunityProfileCreateUpdateDto): CommunityProfileResponseDto =
        responseProcessor.process(api.createProfile(request))

    override suspend fun updateProfile(request: CommunityProfileCreateUpdateDto): CommunityProfileResponseDto =
        responseProcessor.process(api.updateProfile(request))

    override suspend fun updateNotificationSettings(request: CommunityNotificationSettingsUpdateDto): CommunityNotificationSettingsDto =
        responseProcessor.process(api.updateNotificationSettings(request))

    override suspend fun updateFilters(request: CommunityFiltersDto): CommunityFiltersDto =
        responseProcessor.process(api.updateFilters(request))

    override suspend fun requestPhoneToken(phone: String, resend: Boolean, countryCode: String): PhoneTokenResponseDto =
        responseProcessor.process(api.requestPhoneToken(PhoneTokenRequestDto(phone, resend, countryCode)))

    override suspend fun validateToken(phone: String, token: String): ValidateTokenResponseDto =
        responseProcessor.process(api.validateToken(ValidateTokenRequestDto(phone, token)))

    override suspend fun getProfileDetail(profileId: Long): DiscoveryProfileDto =
        responseProcessor.process(api.getProfileDetail(profileId))

    override suspend fun translateMessage(conversationId: Long, messageId: Long): MessageTranslationResponseDto =
        responseProcessor.process(api.translateMessage(conversationId, messageId))

    override suspend fun getPhotoProgress(photoId: Long): ImageAnalyseProgressResponseDto =
        responseProcessor.process(api.getPhotoProgress(photoId))

    override suspend fun submitBanAppeal(banId: Long, message: String): CommunityBanAppealResponseDto? = run {
        // As with conversation ideas, the status is checked before processing; here the error body
        // is never read.
        val response = api.submitBanAppeal(CommunityBanAppealRequestDto(banId, message))
        // A 409 yields null instead of an error
        if (response.code() == 409) {
            return@run null
        }
        responseProcessor.process(response)
    }

    override suspend fun disconnectStudyPartner(partnerId: Long) {
        // The partner id goes straight to the API, and the Unit result is discarded.
        responseProcessor.process<Unit>(api.disconnectStudyPartner(partnerId), Unit)
    }

    override suspend fun setConversationPinned(conversationId: Long, isPinned: Boolean): ConversationSettingsResponseDto =
        responseProcessor.process(api.updateConversationSettings(conversationId, ConversationSettingsUpdateDto(isPinned)))

    /**
     * The photo is sent as part "image" under the file's own name, always labelled image/jpeg
     * whatever its real format; position and isPrimary go as text, so position 2 with isPrimary
     * true sends "2" and "true".
     */
    override suspend fun analysePhoto(photo: File, position: Int, isPrimary: Boolean): ImageAnalyseProgressResponseDto =
        responseProcessor.process(
            api.analysePhoto(
                MultipartBody.Part.createFormData(
                    "image",
                    photo.name,
                    photo.asRequestBody("image/jpeg".toMediaTypeOrNull())
                ),
                position.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                isPrimary.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            )
        )

    /**
     * The audio goes as part "file" labelled audio/mp4, and the duration is sent as the Double's
     * string form, for example 3.5 becomes "3.5".
     */
    override suspend fun uploadVoiceMessage(conversationId: Long, audio: File, durationSec: Double, replyMessageId: Long?): MessagingMessageDto =
        responseProcessor.process(
            api.uploadVoiceMessage(
                conversationId,
                MultipartBody.Part.createFormData(
                    "file",
                    audio.name,
                    audio.asRequestBody("audio/mp4".toMediaTypeOrNull())
                ),
                durationSec.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                replyMessageId?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull())
            )
        )

    /**
     * Declared without override, so this method is not part of CommunityRemoteDataSource and can
     * only be called through this concrete class type; a null page or pageSize is forwarded
     * unchanged.
     */
    suspend fun getConversationDetail(conversationId: Long, page: Int?, pageSize: Int?): ConversationDetailResponseDto =
        api.getConversationDetail(conversationId, page, pageSize)
            .run {
                responseProcessor.process(this)
            }
}

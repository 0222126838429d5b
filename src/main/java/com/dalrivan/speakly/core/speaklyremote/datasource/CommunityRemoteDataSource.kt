/*
 * Declares the suspend operations the community feature calls remotely: the profile lifecycle,
 * discovery with filters, invites and study partners, conversations and messaging, phone
 * verification, reporting, ban appeals, and photo and voice uploads. Each call suspends and yields
 * a DTO from the speaklyremote dto package, while action calls such as deleteProfile return
 * nothing. Exactly two methods, getConversationIdeas and submitBanAppeal, return nullable DTOs, so
 * callers of those must handle null. Entities are identified throughout by Long ids.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.CommunityBanAppealResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityConversationListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityFiltersDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityInterestDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLanguageDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLikesPaginationDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityMatchesPaginationDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileActivateResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileLanguageDefaultsDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileStatusResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationDetailResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationSettingsResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStartResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStarterDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStarterLanguageDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryFeedResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryProfileDto
import com.dalrivan.speakly.core.speaklyremote.dto.ImageAnalyseProgressResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.MessageTranslationResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.MessagingMessageDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneLocationDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PracticeInviteResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PracticePassResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ReportReasonsResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidateTokenResponseDto
import java.io.File

/**
 * Wrapper around the backend community endpoints.
 */
interface CommunityRemoteDataSource {
    /**
     * Takes both the conversation id and a request DTO, and its result is nullable, so a caller
     * must be prepared to receive no ideas at all.
     */
    suspend fun getConversationIdeas(conversationId: Long, request: ConversationIdeasRequestDto): ConversationIdeasResponseDto?
    suspend fun getStudyPartners(page: Int): CommunityMatchesPaginationDto
    suspend fun getProfile(): CommunityProfileResponseDto
    /**
     * Unlike getStudyPartners, the caller chooses the page size here as well as the page number.
     */
    suspend fun getConversations(page: Int, pageSize: Int): CommunityConversationListResponseDto
    suspend fun getLanguages(): List<CommunityLanguageDto>
    suspend fun getLanguageDefaults(): CommunityProfileLanguageDefaultsDto
    suspend fun getReportReasons(): ReportReasonsResponseDto
    suspend fun getNotificationSettings(): CommunityNotificationSettingsDto
    suspend fun getFilters(): CommunityFiltersDto
    suspend fun getInterests(): List<CommunityInterestDto>
    suspend fun getLocations(): List<PhoneLocationDto>
    suspend fun getProfileStatus(): CommunityProfileStatusResponseDto
    /**
     * Shares its result type with getInvitesPage but takes no page argument.
     */
    suspend fun getInvites(): CommunityLikesPaginationDto
    suspend fun activateProfile(): CommunityProfileActivateResponseDto
    suspend fun cancelProfileDeletion()
    suspend fun deleteProfile()
    /**
     * Every filter is nullable, so a caller can leave any of them out. maxAge precedes minAge in
     * the parameter list, so callers passing both positionally must keep that order; named
     * arguments avoid swapping them.
     */
    suspend fun getDiscoveryProfiles(page: Int?, query: String?, maxAge: Int?, minAge: Int?, languageIds: List<Long>?, countryIds: List<Long>?, interestIds: List<Long>?, seekingInterestIds: List<Long>?): DiscoveryFeedResponseDto
    suspend fun startConversation(profileId: Long): ConversationStartResponseDto
    /**
     * Takes a language id alongside the conversation, so it pairs with
     * getConversationStarterLanguages, which lists the starter languages for that conversation.
     */
    suspend fun getConversationStarters(conversationId: Long, languageId: Long): List<ConversationStarterDto>
    /**
     * Takes the page as a String, unlike the Int page numbers of getStudyPartners and
     * getConversations.
     */
    suspend fun getInvitesPage(page: String): CommunityLikesPaginationDto
    /**
     * The action is a plain String, so the type system does not restrict which values a caller may
     * send.
     */
    suspend fun postOverviewAction(action: String)
    suspend fun getConversationStarterLanguages(conversationId: Long): List<ConversationStarterLanguageDto>
    suspend fun sendPracticePass(profileId: Long): PracticePassResponseDto
    suspend fun sendPracticeInvite(profileId: Long): PracticeInviteResponseDto
    /**
     * The reason is passed as a Long id next to a free-text comment; the reasons themselves come
     * back from getReportReasons as a ReportReasonsResponseDto.
     */
    suspend fun reportProfile(profileId: Long, reasonId: Long, comment: String)
    /**
     * Create and update accept the same request type and return the same profile response type as
     * getProfile.
     */
    suspend fun createProfile(request: CommunityProfileCreateUpdateDto): CommunityProfileResponseDto
    suspend fun updateProfile(request: CommunityProfileCreateUpdateDto): CommunityProfileResponseDto
    /**
     * The request uses a separate update DTO, but the result is the full settings DTO, the same
     * type getNotificationSettings returns.
     */
    suspend fun updateNotificationSettings(request: CommunityNotificationSettingsUpdateDto): CommunityNotificationSettingsDto
    /**
     * Takes and returns the same CommunityFiltersDto type that getFilters returns.
     */
    suspend fun updateFilters(request: CommunityFiltersDto): CommunityFiltersDto
    /**
     * The resend flag separates a repeat request from the first one for the same phone.
     */
    suspend fun requestPhoneToken(phone: String, resend: Boolean, countryCode: String): PhoneTokenResponseDto
    /**
     * Takes the phone together with the token, so a caller pairs it with the phone number given to
     * requestPhoneToken.
     */
    suspend fun validateToken(phone: String, token: String): ValidateTokenResponseDto
    suspend fun getProfileDetail(profileId: Long): DiscoveryProfileDto
    suspend fun translateMessage(conversationId: Long, messageId: Long): MessageTranslationResponseDto
    suspend fun getPhotoProgress(photoId: Long): ImageAnalyseProgressResponseDto
    /**
     * The result is nullable, so a call can complete without yielding an appeal response.
     */
    suspend fun submitBanAppeal(banId: Long, message: String): CommunityBanAppealResponseDto?
    suspend fun disconnectStudyPartner(partnerId: Long)
    /**
     * Returns the conversation's settings DTO rather than nothing, so the pinned state comes back
     * from the call.
     */
    suspend fun setConversationPinned(conversationId: Long, isPinned: Boolean): ConversationSettingsResponseDto
    /**
     * Returns the same progress type as getPhotoProgress, which takes a photo id instead of a
     * file; position and isPrimary describe where the photo goes among the profile photos.
     */
    suspend fun analysePhoto(photo: File, position: Int, isPrimary: Boolean): ImageAnalyseProgressResponseDto
    /**
     * The duration is given in seconds as a Double, and replyMessageId is nullable so a voice
     * message can be sent without replying to an earlier message.
     */
    suspend fun uploadVoiceMessage(conversationId: Long, audio: File, durationSec: Double, replyMessageId: Long?): MessagingMessageDto
}

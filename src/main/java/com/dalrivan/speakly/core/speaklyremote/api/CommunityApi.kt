/*
 * Describes the Retrofit endpoints behind the community features: reference lists, the user's own
 * profile, filters and settings, the discovery feed with invite and pass swipes, invites and study
 * partners, conversations and messaging, reports, phone tokens and photo analysis. Most paths are
 * relative to the Retrofit base URL, while the two messaging calls use absolute paths from the
 * host root. Each call returns a Retrofit Response, so callers must check isSuccessful and read
 * the body themselves. Paging either uses optional page queries or, for invites, a full next-page
 * URL passed to getInvitesPage.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.dto.CommunityBanAppealRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityBanAppealResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityConversationListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityFiltersDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityInterestListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLanguageListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityLikesPaginationDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityMatchesPaginationDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityOverviewActionDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileActivateResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileLanguageDefaultsDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileStatusResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityReportRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationDetailResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationSettingsResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationSettingsUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStartRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStartResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStarterLanguageListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationStartersResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryFeedResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryProfileDto
import com.dalrivan.speakly.core.speaklyremote.dto.ImageAnalyseProgressResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.MessageTranslationResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.MessagingMessageDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneLocationListResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneTokenRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.PhoneTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PracticeInviteResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.PracticePassResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ReportReasonsResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.SwipeRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidateTokenRequestDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidateTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.WebSocketTicketResponseDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CommunityApi {
    @GET("community/interests/")
    suspend fun getInterests(): Response<CommunityInterestListResponseDto>

    @GET("community/languages/")
    suspend fun getLanguages(): Response<CommunityLanguageListResponseDto>

    @GET("community/locations/")
    suspend fun getLocations(): Response<PhoneLocationListResponseDto>

    /**
     * Sits under the ai/ prefix unlike most community routes, and both ids fill the path, so each
     * starter list is fetched per profile and per language.
     */
    @GET("ai/community/{profile_id}/conversation-starters/{language_id}/")
    suspend fun getConversationStarters(
        @Path("profile_id") profileId: Long,
        @Path("language_id") languageId: Long,
    ): Response<ConversationStartersResponseDto>

    @GET("community/profile/filters/")
    suspend fun getFilters(): Response<CommunityFiltersDto>

    /**
     * The same DTO type is sent and returned, so the object from getFilters can be edited and
     * written back whole.
     */
    @PUT("community/profile/filters/")
    suspend fun updateFilters(@Body request: CommunityFiltersDto): Response<CommunityFiltersDto>

    @GET("community/notifications/settings/")
    suspend fun getNotificationSettings(): Response<CommunityNotificationSettingsDto>

    /**
     * Unlike filters, this uses PATCH with a separate update DTO, while the reply is the full
     * settings DTO that getNotificationSettings also returns.
     */
    @PATCH("community/notifications/settings/")
    suspend fun updateNotificationSettings(
        @Body request: CommunityNotificationSettingsUpdateDto,
    ): Response<CommunityNotificationSettingsDto>

    @GET("community/{profile_id}/conversation-starters/languages/")
    suspend fun getConversationStarterLanguages(
        @Path("profile_id") profileId: Long,
    ): Response<ConversationStarterLanguageListResponseDto>

    @GET("community/profile/")
    suspend fun getProfile(): Response<CommunityProfileResponseDto>

    @GET("community/profile/status/")
    suspend fun getProfileStatus(): Response<CommunityProfileStatusResponseDto>

    @GET("community/profile/language-defaults/")
    suspend fun getLanguageDefaults(): Response<CommunityProfileLanguageDefaultsDto>

    /**
     * createProfile and updateProfile share the request DTO and the path and differ only in POST
     * versus PUT.
     */
    @POST("community/profile/")
    suspend fun createProfile(@Body request: CommunityProfileCreateUpdateDto): Response<CommunityProfileResponseDto>

    @PUT("community/profile/")
    suspend fun updateProfile(@Body request: CommunityProfileCreateUpdateDto): Response<CommunityProfileResponseDto>

    /**
     * No body goes either way, so the outcome is only in the status code; cancelProfileDeletion
     * below works the same way on its own POST route.
     */
    @DELETE("community/profile/")
    suspend fun deleteProfile(): Response<Unit>

    @POST("community/profile/delete/cancel/")
    suspend fun cancelProfileDeletion(): Response<Unit>

    @POST("community/profile/activate/")
    suspend fun activateProfile(): Response<CommunityProfileActivateResponseDto>

    @POST("community/profile/overview/")
    suspend fun postOverviewAction(@Body request: CommunityOverviewActionDto): Response<Unit>

    @POST("community/ban/appeal/")
    suspend fun submitBanAppeal(
        @Body request: CommunityBanAppealRequestDto,
    ): Response<CommunityBanAppealResponseDto>

    /**
     * Retrofit drops each null argument from the query, so a call with no arguments sends no query
     * at all. Each list is sent as a repeated key, for example interests = [3, 7] becomes
     * interests=3&interests=7.
     */
    @GET("community/profiles/")
    suspend fun getDiscoveryProfiles(
        @Query("number_of_profiles") numberOfProfiles: Int? = null,
        @Query("practice_with") practiceWith: String? = null,
        @Query("age_from") ageFrom: Int? = null,
        @Query("age_to") ageTo: Int? = null,
        @Query("native_languages") nativeLanguages: List<Long>? = null,
        @Query("speaking_languages") speakingLanguages: List<Long>? = null,
        @Query("learning_languages") learningLanguages: List<Long>? = null,
        @Query("interests") interests: List<Long>? = null,
    ): Response<DiscoveryFeedResponseDto>

    @GET("community/profile/{profile_id}/")
    suspend fun getProfileDetail(@Path("profile_id") profileId: Long): Response<DiscoveryProfileDto>

    /**
     * Returns the same DTO type as analysePhoto, so an image's progress can be read again by its
     * id after the upload.
     */
    @GET("ai/photos/analyse-progress/{image_id}/")
    suspend fun getPhotoProgress(@Path("image_id") imageId: Long): Response<ImageAnalyseProgressResponseDto>

    /**
     * Invite and pass post the same SwipeRequestDto to sibling routes and differ only in the reply
     * type.
     */
    @POST("community/practice/invite/")
    suspend fun sendPracticeInvite(@Body request: SwipeRequestDto): Response<PracticeInviteResponseDto>

    @POST("community/practice/pass/")
    suspend fun sendPracticePass(@Body request: SwipeRequestDto): Response<PracticePassResponseDto>

    @GET("community/invites/")
    suspend fun getInvites(): Response<CommunityLikesPaginationDto>

    @GET
    suspend fun getInvitesPage(@Url url: String): Response<CommunityLikesPaginationDto>

    /**
     * Null page or per_page is left out, so the default call carries no paging query.
     */
    @GET("community/conversations/")
    suspend fun getConversations(
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
    ): Response<CommunityConversationListResponseDto>

    /**
     * A POST under the ai/ prefix, so its options travel in the JSON body rather than in the
     * query.
     */
    @POST("ai/conversations/{conversation_id}/conversation-ideas/")
    suspend fun getConversationIdeas(
        @Path("conversation_id") conversationId: Long,
        @Body request: ConversationIdeasRequestDto,
    ): Response<ConversationIdeasResponseDto>

    /**
     * The same path takes GET here for one page of detail and PUT in updateConversationSettings;
     * both paging queries are optional.
     */
    @GET("community/conversations/{conversation_id}/")
    suspend fun getConversationDetail(
        @Path("conversation_id") conversationId: Long,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
    ): Response<ConversationDetailResponseDto>

    @PUT("community/conversations/{conversation_id}/")
    suspend fun updateConversationSettings(
        @Path("conversation_id") conversationId: Long,
        @Body request: ConversationSettingsUpdateDto,
    ): Response<ConversationSettingsResponseDto>

    @POST("community/conversations/start/")
    suspend fun startConversation(
        @Body request: ConversationStartRequestDto,
    ): Response<ConversationStartResponseDto>

    /**
     * Takes page_size rather than the per_page used by the conversation calls.
     */
    @GET("community/study-partners/")
    suspend fun getStudyPartners(
        @Query("page_size") pageSize: Int? = null,
    ): Response<CommunityMatchesPaginationDto>

    @PUT("community/study-partners/{profile_id}/disconnect/")
    suspend fun disconnectStudyPartner(
        @Path("profile_id") profileId: Long,
    ): Response<Unit>

    @POST("community/report/")
    suspend fun reportProfile(@Body request: CommunityReportRequestDto): Response<Unit>

    @GET("community/report/reasons/")
    suspend fun getReportReasons(): Response<ReportReasonsResponseDto>

    @GET("users/websocket-ticket/")
    suspend fun getWebSocketTicket(): Response<WebSocketTicketResponseDto>

    /**
     * Token request and validation are separate POSTs with their own DTOs; nothing here links
     * them, so the caller carries any state between the two steps.
     */
    @POST("community/token/")
    suspend fun requestPhoneToken(@Body request: PhoneTokenRequestDto): Response<PhoneTokenResponseDto>

    @POST("community/validate-token/")
    suspend fun validateToken(@Body request: ValidateTokenRequestDto): Response<ValidateTokenResponseDto>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. The static header adds X-Platform: android to every request.
     */
    @Headers("X-Platform: android")
    @POST("/api/v4.1/messaging/conversations/{conversation_id}/messages/{message_id}/translate/")
    suspend fun translateMessage(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long,
    ): Response<MessageTranslationResponseDto>

    /**
     * The multipart body holds file, a prebuilt part that carries its own name and content, and
     * duration_sec as a named part. Retrofit skips reply_to_message_id when it is null. It uses
     * the same host-root path and header as translateMessage.
     */
    @Headers("X-Platform: android")
    @Multipart
    @POST("/api/v4.1/messaging/conversations/{conversation_id}/audio/")
    suspend fun uploadVoiceMessage(
        @Path("conversation_id") conversationId: Long,
        @Part file: MultipartBody.Part,
        @Part("duration_sec") durationSec: RequestBody,
        @Part("reply_to_message_id") replyToMessageId: RequestBody?,
    ): Response<MessagingMessageDto>

    /**
     * Unlike uploadVoiceMessage, this path is relative to the base URL and has no platform header;
     * position and is_avatar must be wrapped by the caller as RequestBody parts.
     */
    @Multipart
    @POST("ai/photos/analyse/")
    suspend fun analysePhoto(
        @Part image: MultipartBody.Part,
        @Part("position") position: RequestBody,
        @Part("is_avatar") isAvatar: RequestBody,
    ): Response<ImageAnalyseProgressResponseDto>
}

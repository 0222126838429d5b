/*
 * Declares the calls the community screens make, of three kinds. There are flows to observe, plain
 * calls that return at once, and suspending calls that return a value or finish a write. Phone
 * verification is split in two: requestPhoneToken, then validateToken with a token and the code
 * the user received. getValidToken and hasValidToken serve later checks. Nullable results mark
 * cases where nothing may exist, such as a missing profile detail, conversation, overview or
 * stored setup step.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAccessState
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAppealResult
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesPage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesSummary
import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguageDefaults
import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfileActivation
import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner
import com.dalrivan.speakly.core.speaklymodel.community.CommunityTokenResult
import com.dalrivan.speakly.core.speaklymodel.community.CommunityValidateTokenResult
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryFeed
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklymodel.community.PhoneLocation
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason
import com.dalrivan.speakly.core.speaklyremote.dto.ProfileImageUpdateDto
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The community profile, its setup steps and verification, discovery, invites, study partners,
 * filters, notification settings and the community announcements. Suspending members must be
 * called from a coroutine; the observe* flows and the announcement calls are not suspending.
 */
interface CommunityRepository {
    fun observeCommunityNewBadge(): Flow<Boolean>
    /**
     * The emitted filters are nullable, so collectors must handle a null value as well as a set of
     * filters.
     */
    fun observeFilters(): Flow<CommunityFilters?>
    /**
     * Nullable like observeFilters: a collector can see true, false or null and must treat null as
     * its own case.
     */
    fun observeAdvancedIntroSeen(): Flow<Boolean?>
    suspend fun onFiltersScreenOpened()
    /**
     * Suspends for the write and reports an outcome as a Boolean, while the show and dismiss calls
     * beside it neither suspend nor return anything.
     */
    suspend fun persistAdvancedFiltersAnnouncement(): Boolean
    fun markCommunityFiltersSeen()
    fun showAdvancedFiltersAnnouncement()
    fun dismissAdvancedFiltersAnnouncement()
    fun showOnlineStatusAnnouncement()
    /**
     * Same shape as persistAdvancedFiltersAnnouncement, for the online status announcement.
     */
    suspend fun persistOnlineStatusAnnouncement(): Boolean
    fun dismissOnlineStatusAnnouncement()

    suspend fun setCommunityFilters(filters: CommunityFilters)
    suspend fun getCommunityFilters(): CommunityFilters
    suspend fun getAccessState(): CommunityAccessState
    suspend fun markAdvancedFiltersIntroSeen()
    suspend fun getNotificationSettings(): CommunityNotificationSettings
    /**
     * Returns a CommunityNotificationSettings rather than Unit, so the caller gets settings back
     * from the write.
     */
    suspend fun setNotificationSettings(settings: CommunityNotificationSettings): CommunityNotificationSettings

    /**
     * Phone verification: the countries a number may come from, the code request, the check of
     * the code, and the token it gives.
     */
    suspend fun getPhoneLocations(): List<PhoneLocation>
    /**
     * Not suspending: the outcome arrives on the returned Flow, so the caller must collect it to
     * get a CommunityTokenResult.
     */
    fun requestPhoneToken(
        phoneNumber: String,
        acceptedTerms: Boolean,
        channel: CommunityVerificationChannel
    ): Flow<CommunityTokenResult>
    /**
     * banId may be null; each result is wrapped in Resource inside a Flow, so collectors must
     * handle every Resource state the flow emits.
     */
    fun submitBanAppeal(banId: Long?, message: String): Flow<Resource<CommunityAppealResult>>
    /**
     * Takes a token together with the code the user entered; the outcome is emitted on the
     * returned Flow rather than returned directly.
     */
    fun validateToken(token: String, code: String): Flow<CommunityValidateTokenResult>
    /**
     * Null means no token is returned; hasValidToken answers with a Boolean instead of the token
     * itself.
     */
    suspend fun getValidToken(): String?
    suspend fun hasValidToken(): Boolean

    suspend fun getImageProgress(imageId: Long): CommunityImage
    suspend fun getProfile(): CommunityProfile
    /**
     * Null when there is no detail for that id, so callers must handle the missing case.
     */
    suspend fun getProfileDetail(profileId: Long): DiscoveryProfile?
    suspend fun getDiscoveryProfiles(numberOfProfiles: Int?, applyFilters: Boolean): DiscoveryFeed
    suspend fun getStudyPartners(): List<CommunityStudyPartner>
    /**
     * Null when no conversation with that partner is found.
     */
    suspend fun findConversationWithPartner(partnerId: Long): CommunityConversation?
    /**
     * The number of conversations with unread messages, over every page.
     */
    suspend fun fetchUnreadCount(): Int
    suspend fun getInvitesSummary(): CommunityInvitesSummary
    /**
     * The first page without a cursor, else the page the cursor (the previous page's next URL)
     * names.
     */
    suspend fun getInvites(cursor: String?): CommunityInvitesPage
    /**
     * True when the invite was mutual.
     */
    suspend fun sendPracticeInvite(profileId: Long): Boolean
    suspend fun sendPracticePass(profileId: Long)
    suspend fun disconnectStudyPartner(profileId: Long)
    suspend fun getReportReasons(): List<ReportReason>
    suspend fun reportProfile(accountId: Long, reasonId: Long, message: String)
    suspend fun clearCommunityToken()

    /**
     * Nullable, so there may be no overview to show; onCommunityOverviewClosed takes an overview
     * as its argument.
     */
    suspend fun getOverview(): CommunityOverview?
    suspend fun onCommunityOverviewClosed(overview: CommunityOverview)
    suspend fun onCommunityOverviewExplore()
    suspend fun refreshCommunityNewBadge()
    suspend fun getLanguageDefaults(): CommunityLanguageDefaults
    suspend fun getCommunityLanguages(): List<CommunityLanguage>
    suspend fun isDeleted(): Boolean
    /**
     * Emits a nullable Boolean over time, whereas isDeleted gives a one-off non-null answer.
     */
    fun observeProfileDeleted(): Flow<Boolean?>
    suspend fun isProfileActivated(): Boolean
    suspend fun ensureProfile(): CommunityProfile
    suspend fun activateProfile(): CommunityProfileActivation
    suspend fun cancelCommunityProfileDeletion()
    suspend fun deleteCommunityProfile()

    /**
     * Sends only the fields given; the others are left as they are on the server.
     */
    suspend fun updateProfile(
        speakingLanguages: List<Long>? = null,
        learningLanguages: List<Long>? = null,
        nativeLanguages: List<Long>? = null,
        interests: List<Long>? = null,
        images: List<ProfileImageUpdateDto>? = null,
        birthday: String? = null,
        gender: String? = null,
        name: String? = null,
        agreedToTerms: Boolean? = null,
        hasSeenSwipingTutorial: Boolean? = null,
    ): CommunityProfile

    suspend fun getConversationStarters(profileId: Long, languageId: Long): List<ConversationStarter>
    suspend fun getConversationStarterLanguages(profileId: Long): List<ConversationStarterLanguage>
    /**
     * Takes a local File plus an index and a primary flag, and returns a CommunityImage whose id
     * getImageProgress accepts.
     */
    suspend fun uploadProfileImage(file: File, index: Int, primary: Boolean): CommunityImage

    /**
     * The profile setup steps, kept on the device until the profile is created.
     */
    suspend fun setName(name: String)
    /**
     * Null when no name is stored.
     */
    suspend fun getName(): String?
    suspend fun setGender(gender: String)
    suspend fun getGender(): String?
    suspend fun setBirthday(year: String, month: String, day: String)
    /**
     * Nullable; the Triple holds three strings matching the three parameters of setBirthday.
     */
    suspend fun getBirthday(): Triple<String, String, String>?
    suspend fun setStep(step: String)
    suspend fun getStep(): String?
    suspend fun setSpeakingCodes(codes: Set<String>)
    /**
     * Nullable, so an absent value stays distinct from an empty set.
     */
    suspend fun getSpeakingCodes(): Set<String>?
    suspend fun setLearningCodes(codes: Set<String>)
    suspend fun getLearningCodes(): Set<String>?
    suspend fun setNativeCode(code: String)
    suspend fun getNativeCode(): String?
    suspend fun getInterestIds(): List<Long>?
    suspend fun clearProfileSetup()
    /**
     * Unlike the nullable setup getters above, returns a non-null list.
     */
    suspend fun getInterests(): List<CommunityInterest>
}

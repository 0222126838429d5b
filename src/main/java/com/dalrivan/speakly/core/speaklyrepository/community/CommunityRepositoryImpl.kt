/*
 * Implements the community repository by forwarding each call to a remote data source, to local
 * feature stores for the phone token, profile, deletion state, filters, setup steps and welcome
 * overview, or to the feature-announcements repository. Most suspend operations move their work
 * onto dispatcherProvider.io through withContext, passing a separate block object that receives
 * this repository. Streaming operations build cold flows and move them to the same dispatcher with
 * flowOn. The only shared mutable state in use is profileActivationChecked: isProfileActivated
 * sets it and clearCommunityToken resets it. Conversation lookups page through results from cursor
 * 1 until a page has no nextPage.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.community.CommunityFiltersFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityPhoneTokenFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileSetupStepFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversationsPage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.ProfileImageUpdateDto
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import javax.inject.Inject

/**
 * Every dependency is internal rather than private, so it is visible across the module, and many
 * block objects below are handed `this`.
 */
class CommunityRepositoryImpl @Inject constructor(
    internal val remoteDataSource: CommunityRemoteDataSource,
    internal val phoneTokenFeature: CommunityPhoneTokenFeature,
    internal val profileFeature: CommunityProfileFeature,
    internal val profileDeletedFeature: CommunityProfileDeletedFeature,
    internal val filtersFeature: CommunityFiltersFeature,
    internal val announcementsRepository: FeatureAnnouncementsRepository,
    internal val userLocalDataSource: UserLocalDataSource,
    internal val setupStepFeature: CommunityProfileSetupStepFeature,
    internal val welcomeFeature: CommunityWelcomeFeature,
    internal val dispatcherProvider: DispatcherProvider,
    internal val analytics: SpeaklyAnalytics
) : CommunityRepository {

    /**
     * combine emits only after each of the three sources has emitted at least once, then
     * recomputes with the latest values whenever any one of them changes. The flow is cold, so
     * each collector runs its own collection of the sources.
     */
    private val communityNewBadgeFlow =
        combine(
            welcomeFeature.overview,
            profileFeature.activated,
            profileDeletedFeature.deleted,
            CommunityRepositoryImplShowCommunityNewBadgeClosure()
        )
    /**
     * These three flows are stored once so that every observe call returns the same instance
     * instead of reading the feature property again.
     */
    private val profileDeletedFlow = profileDeletedFeature.deleted
    private val filtersFlow = filtersFeature.filters
    private val advancedIntroSeenFlow = filtersFeature.advancedIntroSeen

    internal var cachedUserId: Long? = null

    @Volatile
    internal var profileActivationChecked: Boolean = false

    override fun observeCommunityNewBadge(): Flow<Boolean> = communityNewBadgeFlow

    override fun observeFilters(): Flow<CommunityFilters?> = filtersFlow

    override fun observeAdvancedIntroSeen(): Flow<Boolean?> = advancedIntroSeenFlow

    /**
     * The announcement is recorded as shown only when shouldDisplay answered true, so opening the
     * screen again after the announcement is no longer due records nothing.
     */
    override suspend fun onFiltersScreenOpened() {
        if (persistAdvancedFiltersAnnouncement()) {
            showAdvancedFiltersAnnouncement()
        }
    }

    /**
     * Only returns announcementsRepository's shouldDisplay answer for CommunityAdvancedFilters;
     * nothing is written here.
     */
    override suspend fun persistAdvancedFiltersAnnouncement(): Boolean {
        return announcementsRepository.shouldDisplay(FeatureAnnouncement.CommunityAdvancedFilters)
    }

    override fun markCommunityFiltersSeen() {
        announcementsRepository.markCommunityFiltersSeen()
    }

    override fun showAdvancedFiltersAnnouncement() {
        announcementsRepository.onAnnouncementShown(FeatureAnnouncement.CommunityAdvancedFilters)
    }

    override fun dismissAdvancedFiltersAnnouncement() {
        announcementsRepository.onAnnouncementDismissed(FeatureAnnouncement.CommunityAdvancedFilters)
    }

    /**
     * The online-status announcement uses the same show, check and dismiss calls as the
     * advanced-filters one, keyed by CommunityOnlineStatus instead.
     */
    override fun showOnlineStatusAnnouncement() {
        announcementsRepository.onAnnouncementShown(FeatureAnnouncement.CommunityOnlineStatus)
    }

    override suspend fun persistOnlineStatusAnnouncement(): Boolean {
        return announcementsRepository.shouldDisplay(FeatureAnnouncement.CommunityOnlineStatus)
    }

    override fun dismissOnlineStatusAnnouncement() {
        announcementsRepository.onAnnouncementDismissed(FeatureAnnouncement.CommunityOnlineStatus)
    }

    /**
     * The write runs on the IO dispatcher; the caller suspends until it finishes.
     */
    override suspend fun setCommunityFilters(filters: CommunityFilters) {
        withContext(dispatcherProvider.io, CommunityRepositoryImplSetCommunityFiltersClosure2(this, filters))
    }

    override suspend fun getCommunityFilters() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetCommunityFiltersClosure2(this))

    override suspend fun getAccessState() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetAccessStateClosure2(this))

    override suspend fun markAdvancedFiltersIntroSeen() {
        withContext(dispatcherProvider.io, CommunityRepositoryImplMarkAdvancedFiltersIntroSeenClosure2(this))
    }

    override suspend fun getNotificationSettings() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetNotificationSettingsClosure2(this))

    override suspend fun setNotificationSettings(
        settings: CommunityNotificationSettings
    ) = withContext(dispatcherProvider.io, CommunityRepositoryImplSetNotificationSettingsClosure2(this, settings))

    override suspend fun getPhoneLocations() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetPhoneLocationsClosure2(this))

    /**
     * Nothing is requested until the flow is collected, and each new collection runs the request
     * again. flowOn moves only the upstream work to IO, while the collector keeps its own context.
     */
    override fun requestPhoneToken(
        phoneNumber: String,
        acceptedTerms: Boolean,
        channel: CommunityVerificationChannel
    ) = flow(
        CommunityRepositoryImplRequestPhoneTokenClosure(this, phoneNumber, acceptedTerms, channel)
    ).flowOn(dispatcherProvider.io)

    /**
     * catch sits upstream of flowOn, so it also runs on IO. It handles only exceptions raised by
     * submitBanAppealFlow, not those thrown by the collector. Its handler runs with the
     * FlowCollector receiver, so it may emit a replacement value. banId is passed through even
     * when null.
     */
    override fun submitBanAppeal(
        banId: Long?,
        message: String
    ) = flow { submitBanAppealFlow(this, banId, message) }
        .catch { onSubmitBanAppealFailure(it) }
        .flowOn(dispatcherProvider.io)

    /**
     * There is no catch here, so any failure while validating reaches the collector as an
     * exception.
     */
    override fun validateToken(token: String, code: String) =
        flow { validateTokenFlow(this, token, code) }
            .flowOn(dispatcherProvider.io)

    /**
     * The token is read straight from the local store without a dispatcher switch, unlike the
     * remote calls.
     */
    override suspend fun getValidToken(): String? = phoneTokenFeature.getValidToken()

    override suspend fun hasValidToken() = phoneTokenFeature.isValid()

    override suspend fun getImageProgress(imageId: Long) =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetImageProgressClosure2(this, imageId))

    override suspend fun getProfile(): CommunityProfile =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetProfileClosure2(this))

    override suspend fun getProfileDetail(profileId: Long) =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetProfileDetailClosure2(this, profileId))

    override suspend fun getDiscoveryProfiles(
        numberOfProfiles: Int?,
        applyFilters: Boolean
    ) = withContext(
        dispatcherProvider.io,
        CommunityRepositoryImplGetDiscoveryProfilesClosure2(this, numberOfProfiles, applyFilters)
    )

    override suspend fun getStudyPartners() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetStudyPartnersClosure2(this))

    /**
     * This is private and used only by findConversationWithPartner and fetchUnreadCount, which page
     * through results.
     */
    private suspend fun getConversationsPage(cursor: Int): CommunityConversationsPage =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetConversationsPageClosure2(this, cursor))

    /**
     * The pages are scanned in order and the first conversation whose profileId matches is
     * returned. For example, a match on page 2 costs two page requests. The loop ends only on a
     * match or on a page whose nextPage is null, which gives null. Any exception from a page
     * request propagates.
     */
    override suspend fun findConversationWithPartner(partnerId: Long): CommunityConversation? {
        var cursor = 1
        while (true) {
            val page = getConversationsPage(cursor)
            val conversation = page.conversations.firstOrNull { conversation ->
                conversation.profileId == partnerId
            }
            if (conversation != null) return conversation
            cursor = page.nextPage ?: return null
        }
    }

    /**
     * This counts conversations that have unread messages, not the messages themselves. For
     * example, page 1 with unread counts 3 and 0 and page 2 with 1 gives 2. Every page is fetched
     * before the total is returned.
     */
    override suspend fun fetchUnreadCount(): Int {
        var count = 0
        var cursor = 1
        while (true) {
            val page = getConversationsPage(cursor)
            count += page.conversations.count { it.unreadCount > 0 }
            cursor = page.nextPage ?: return count
        }
    }

    override suspend fun getInvitesSummary() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetInvitesSummaryClosure2(this))

    /**
     * The block object takes the cursor before the repository, the reverse of the other blocks'
     * argument order.
     */
    override suspend fun getInvites(cursor: String?) =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetInvitesClosure2(cursor, this))

    override suspend fun sendPracticeInvite(profileId: Long) =
        withContext(dispatcherProvider.io, CommunityRepositoryImplSendPracticeInviteClosure2(this, profileId))

    override suspend fun sendPracticePass(profileId: Long) {
        withContext(dispatcherProvider.io, CommunityRepositoryImplSendPracticePassClosure2(this, profileId))
    }

    override suspend fun disconnectStudyPartner(profileId: Long) {
        withContext(dispatcherProvider.io, CommunityRepositoryImplDisconnectStudyPartnerClosure2(this, profileId))
    }

    override suspend fun getReportReasons() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetReportReasonsClosure2(this))

    override suspend fun reportProfile(
        accountId: Long,
        reasonId: Long,
        message: String
    ) {
        withContext(
            dispatcherProvider.io,
            CommunityRepositoryImplReportProfileClosure2(this, accountId, reasonId, message)
        )
    }

    /**
     * Clears the token, profile, deletion and setup stores in that order. It then resets the
     * activation flag, so the next isProfileActivated call asks the server again. The filters and
     * welcome state are left as they are.
     */
    override suspend fun clearCommunityToken() {
        phoneTokenFeature.clear()
        profileFeature.clear()
        profileDeletedFeature.clear()
        setupStepFeature.clear()
        profileActivationChecked = false
    }

    /**
     * Read directly from the welcome store, with no dispatcher switch.
     */
    override suspend fun getOverview(): CommunityOverview? = welcomeFeature.getOverview()

    override suspend fun onCommunityOverviewClosed(overview: CommunityOverview) {
        withContext(dispatcherProvider.io, CommunityRepositoryImplOnCommunityOverviewClosedClosure2(this, overview))
    }

    override suspend fun onCommunityOverviewExplore() {
        withContext(dispatcherProvider.io, CommunityRepositoryImplOnCommunityOverviewExploreClosure2(this))
    }

    override suspend fun refreshCommunityNewBadge() {
        withContext(dispatcherProvider.io, CommunityRepositoryImplRefreshCommunityNewBadgeClosure2(this))
    }

    override suspend fun getLanguageDefaults() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetLanguageDefaultsClosure2(this))

    override suspend fun getCommunityLanguages() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetCommunityLanguagesClosure2(this))

    override suspend fun isDeleted(): Boolean {
        return profileDeletedFeature.isDeleted()
    }

    override fun observeProfileDeleted(): Flow<Boolean?> {
        return profileDeletedFlow
    }

    /**
     * The local flag is checked first. Then profileActivationChecked stops repeated remote
     * lookups. Only then is getProfile called, and a non-null activatedAt means activated. For
     * example, if the local flag is false and the remote activatedAt is null, the method returns
     * false and sets the flag, so later calls return false with no request. The remote result is
     * not written back to profileFeature here.
     */
    override suspend fun isProfileActivated(): Boolean {
        if (profileFeature.isActivated()) return true
        if (profileActivationChecked) return false
        // The remote profile is asked only once until the token is cleared.
        return try {
            val profile = getProfile()
            profileActivationChecked = true
            profile.activatedAt != null
        } catch (error: ResponseErrorException) {
            logEvent("[community-profile] remote activation check: no active profile (${error.message})"
            )
            // A response error counts as a definite answer of no active profile, so it is not
            // asked again.
            profileActivationChecked = true
            false
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            logEvent("[community-profile] remote activation check failed: ${error.message}"
            )
            // The flag stays unset here, so a later call retries the remote check after a network
            // or other failure.
            false
        }
    }

    override suspend fun ensureProfile() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplEnsureProfileClosure2(this))

    override suspend fun activateProfile() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplActivateProfileClosure2(this))

    override suspend fun cancelCommunityProfileDeletion() {
        withContext(dispatcherProvider.io, CommunityRepositoryImplCancelCommunityProfileDeletionClosure2(this))
    }

    override suspend fun deleteCommunityProfile() {
        withContext(dispatcherProvider.io, CommunityRepositoryImplDeleteCommunityProfileClosure2(this))
    }

    /**
     * Unlike most methods, this one calls sendProfileUpdate directly inside the withContext
     * lambda. Each nullable argument is forwarded unchanged, in the same order.
     */
    override suspend fun updateProfile(
        speakingLanguages: List<Long>?,
        learningLanguages: List<Long>?,
        nativeLanguages: List<Long>?,
        interests: List<Long>?,
        images: List<ProfileImageUpdateDto>?,
        birthday: String?,
        gender: String?,
        name: String?,
        agreedToTerms: Boolean?,
        hasSeenSwipingTutorial: Boolean?
    ) = withContext(dispatcherProvider.io) {
        sendProfileUpdate(
            speakingLanguages,
            learningLanguages,
            nativeLanguages,
            interests,
            images,
            birthday,
            gender,
            name,
            agreedToTerms,
            hasSeenSwipingTutorial
        )
    }

    override suspend fun getConversationStarters(
        profileId: Long,
        languageId: Long
    ) = withContext(dispatcherProvider.io, CommunityRepositoryImplGetConversationStartersClosure2(this, profileId, languageId))

    override suspend fun getConversationStarterLanguages(
        profileId: Long
    ) = withContext(
        dispatcherProvider.io,
        CommunityRepositoryImplGetConversationStarterLanguagesClosure2(this, profileId)
    )

    /**
     * The file, index and primary flag are forwarded unchanged to uploadProfileImageRemote on the
     * IO dispatcher.
     */
    override suspend fun uploadProfileImage(
        file: File,
        index: Int,
        primary: Boolean
    ) = withContext(dispatcherProvider.io) {
        uploadProfileImageRemote(file, index, primary)
    }

    override suspend fun setName(name: String) {
        setupStepFeature.setName(name)
    }

    override suspend fun getName(): String? = setupStepFeature.getName()

    override suspend fun setGender(gender: String) = setupStepFeature.setGender(gender)

    override suspend fun getGender(): String? = setupStepFeature.getGender()

    /**
     * The arguments arrive as year, month, day but are passed to setupStepFeature as day, month,
     * year, so anyone changing either signature must keep this order in step.
     */
    override suspend fun setBirthday(year: String, month: String, day: String) {
        setupStepFeature.setBirthday(day, month, year)
    }

    override suspend fun getBirthday() = setupStepFeature.getBirthday()

    override suspend fun setStep(step: String) {
        setupStepFeature.setStep(step)
    }

    override suspend fun getStep(): String? = setupStepFeature.getStep()

    override suspend fun setSpeakingCodes(codes: Set<String>) = setupStepFeature.setSpeakingCodes(codes)

    override suspend fun getSpeakingCodes(): Set<String>? = setupStepFeature.getSpeakingCodes()

    override suspend fun setLearningCodes(codes: Set<String>) = setupStepFeature.setLearningCodes(codes)

    override suspend fun getLearningCodes(): Set<String>? = setupStepFeature.getLearningCodes()

    override suspend fun setNativeCode(code: String) = setupStepFeature.setNativeCode(code)

    override suspend fun getNativeCode(): String? = setupStepFeature.getNativeCode()

    override suspend fun getInterestIds(): List<Long>? = setupStepFeature.getInterestIds()

    /**
     * Clears only the setup-step store. The token, profile, deletion state and activation flag
     * stay as they are, unlike in clearCommunityToken.
     */
    override suspend fun clearProfileSetup() = setupStepFeature.clear()

    override suspend fun getInterests() =
        withContext(dispatcherProvider.io, CommunityRepositoryImplGetInterestsClosure2(this))

    /**
     * Post a best-effort community overview action, swallowing failures.
     */
    internal suspend fun postOverviewAction(action: String) {
        // runCatching catches every Throwable, CancellationException included, so a cancelled post
        // is logged like any other failure and the caller carries on without an exception.
        runCatching { remoteDataSource.postOverviewAction(action) }
            .onFailure { error ->
                logEvent("[community-overview] action $action failed: ${error.message}")
            }
    }
}

package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * Suspending members must be called from a coroutine. resetState, closeSession, clearCache,
 * clearNotifications and clearFilters are not suspending, so plain code can call them.
 */
interface CommunityRepository {
    suspend fun fetchOverview()
    suspend fun markUnreadAsRead()
    suspend fun syncState()
    fun resetState()
    suspend fun fetchLanguageSettings()
    /**
     * Flow<*> leaves the element type open, so collectors must cast what they receive.
     */
    fun observeMessages(conversationId: String, cursor: String): Flow<*>
    fun closeSession()
    suspend fun discoverProfiles()
    suspend fun leaveCommunity()
    suspend fun declineStudyPartnerRequest(userId: Long)
    suspend fun fetchSettings()

    suspend fun updateOverview(overview: CommunityOverview)

    suspend fun fetchStudyPartners()
    suspend fun fetchLeaderboard()
    fun observeOverview(): Flow<*>

    suspend fun reportMessage(
        chatId: String,
        messageId: String,
        reason: String,
    )
    suspend fun refreshActivity()
    fun clearCache()
    suspend fun fetchBlockedUsers()
    fun clearNotifications()
    suspend fun startVerification(phone: String)
    suspend fun confirmVerification(code: String)
    /**
     * Only chatId may be null here; conversationId must always be given.
     */
    fun observeConversation(
        chatId: Long?,
        conversationId: String,
    ): Flow<*>
    fun observeNotifications(): Flow<*>
    /**
     * Ids come as a Set, so any duplicates collapse before the call.
     */
    suspend fun deleteMessages(ids: Set<Long>)

    suspend fun fetchHistory()
    suspend fun fetchCapabilities()
    suspend fun activateProfile()
    suspend fun blockUser(userId: Long)
    suspend fun refreshByKeyword(keyword: String)
    suspend fun unblockUser(userId: Long)
    suspend fun fetchAccessibilityState()
    suspend fun acceptStudyPartnerRequest(userId: Long)
    suspend fun updateNotificationSettings(settings: CommunityNotificationSettings)
    suspend fun disconnectStudyPartner(userId: Long)

    // Every parameter is optional; callers leave out the ones they do not filter by.
    suspend fun searchPartners(
        languageIds: List<*>? = null,
        levels: List<*>? = null,
        interests: List<*>? = null,
        gender: String? = null,
        countries: List<*>? = null,
        ageRange: String? = null,
        topics: List<*>? = null,
        cursor: String? = null,
        refresh: Boolean? = null,
    )

    /**
     * forceRefresh has no default and cannot be null, so every caller decides it.
     */
    fun observeVerificationStatus(
        profileUserId: String?,
        forceRefresh: Boolean,
        verificationChannel: CommunityVerificationChannel?,
    ): Flow<*>
    fun observeCombinedState(): Flow<*>
    suspend fun refreshSuggestions()
    suspend fun saveDraft()
    suspend fun fetchVerificationHistory()
    suspend fun getConversationStarters(
        chatId: Long,
        userId: Long,
    )
    suspend fun getLanguageDefaults()
    suspend fun getNotificationSettings()
    /**
     * Ids come as a Set, so marking the same message twice in one call is not possible.
     */
    suspend fun markAsRead(ids: Set<Long>)
    suspend fun sendTranslationRequest(
        chatId: Long,
        messageId: Long,
        text: String,
    )
    suspend fun refreshLikes()
    suspend fun refreshFollowers()
    suspend fun refreshReplies()
    /**
     * limit may be null, but forceRefresh must always be passed.
     */
    suspend fun refreshFriends(limit: Int?, forceRefresh: Boolean)
    suspend fun refreshBadges()
    suspend fun updateFilters(filters: CommunityFilters)
    suspend fun refreshReactions()
    /**
     * index and replace have no defaults and must be passed with every upload.
     */
    suspend fun uploadAvatar(file: File, index: Int, replace: Boolean)
    suspend fun refreshInvites()
    suspend fun refreshQuestions()
    fun observeProfile(): Flow<*>
    suspend fun updateDisplayName(name: String)
    suspend fun refreshArchive()
    suspend fun refreshReports()
    suspend fun updateAbout(text: String)
    suspend fun fetchProfile(userId: Long)
    suspend fun refreshTrending()
    suspend fun fetchMessages()
    fun clearFilters()
    suspend fun fetchUnreadCount()
    suspend fun fetchCommentCount()
    suspend fun selectLanguage(languageId: Long)
    suspend fun fetchSafetyTickets()
    suspend fun fetchPeerVerifiedProfile()
    suspend fun checkStudyPartnerAvailability()
}

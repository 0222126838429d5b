package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.CommunityFiltersDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.ConversationIdeasRequestDto
import java.io.File

/**
 * Wrapper around the backend community endpoints.
 */
interface CommunityRemoteDataSource {
    /**
     * Every method here returns Any?, so callers must cast or check the result themselves. Null is
     * a permitted result.
     */
    suspend fun fetchPage(pageNumber: Int, pageSize: Int): Any?
    suspend fun fetchPosts(
        languageId: Int?,
        searchPhrase: String?,
        topicId: Int?,
        pageNumber: Int?,
        tagIds: List<String>,
        sortBy: List<String>,
        filterBy: List<String>,
        audioIds: List<String>
    ): Any?
    suspend fun fetchRecommendations(): Any?
    suspend fun fetchFeed(): Any?
    suspend fun fetchPost(postId: Long): Any?
    suspend fun createPost(nativeText: String, language: String): Any?
    suspend fun deletePost(postId: Long): Any?
    suspend fun likePost(postId: Long, profileId: Long): Any?
    suspend fun unlikePost(postId: Long): Any?
    suspend fun fetchComments(postId: Long, page: Long): Any?
    suspend fun deleteComment(parentFeedId: Long): Any?
    suspend fun editComment(parentFeedId: Long, comment: String): Any?
    suspend fun searchProfiles(userName: String): Any?
    suspend fun fetchProfile(): Any?
    suspend fun createProfile(request: CommunityProfileCreateUpdateDto): Any?
    suspend fun updateProfile(request: CommunityProfileCreateUpdateDto): Any?
    suspend fun followUser(userId: Long): Any?
    suspend fun unfollowUser(userId: Long): Any?
    suspend fun fetchFollowers(): Any?
    suspend fun fetchFollowing(): Any?
    suspend fun fetchUserByName(userName: String): Any?
    suspend fun blockUser(profileId: Long): Any?
    suspend fun fetchBlockedUsers(): Any?
    suspend fun reportContent(resourceId: Long, source: Long, reason: String): Any?
    suspend fun fetchLanguages(): Any?
    suspend fun fetchTopics(languageId: Int): Any?
    suspend fun fetchTags(): Any?
    suspend fun fetchFilters(): Any?
    suspend fun saveFilters(dto: CommunityFiltersDto): Any?
    suspend fun fetchSettings(): Any?
    suspend fun setMuted(ttlSeconds: Long, mute: Boolean): Any?

    suspend fun fetchConversationIdeas(
        amount: Long,
        request: ConversationIdeasRequestDto
    ): Any?

    suspend fun uploadAudio(
        postId: Long,
        file: File,
        duration: Double,
        lengthInBytes: Long?
    ): Any?

    suspend fun fetchCommunityStats(): Any?
    suspend fun fetchNotificationSettings(): Any?
    suspend fun updateNotificationSettings(dto: CommunityNotificationSettingsUpdateDto): Any?
    suspend fun fetchNotifications(): Any?
    suspend fun searchByLanguage(languageName: String, excludeMine: Boolean, search: String?): Any?

    suspend fun uploadImage(
        file: File,
        sizePixels: Int,
        retainRatio: Boolean
    ): Any?
}

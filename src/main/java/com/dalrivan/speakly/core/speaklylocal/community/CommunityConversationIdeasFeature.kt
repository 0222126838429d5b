/*
 * Keeps conversation ideas for each user in an in-memory map, plus a persisted 24-hour "used" lock
 * for each conversation. Every call first resolves the current user id and falls back to
 * "unknown", so calls made without a user share that bucket. Cached ideas live only in process
 * memory and are lost on restart, while the used timestamps persist in the DataStore.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.community.CachedConversationIdeas
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class CommunityConversationIdeasFeature @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val userLocalDataSource: UserLocalDataSource
) {

    private val cache = ConcurrentHashMap<String, CachedConversationIdeas>()

    /**
     * The language is part of the key, so ideas for one conversation in two languages are cached
     * separately.
     */
    private fun cacheKey(userId: String, conversationId: Long, languageId: Long) =
        "$userId:$conversationId:$languageId"

    private fun usedAtKey(userId: String, conversationId: Long) =
        longPreferencesKey("community_conversation_ideas:$userId:used_at:$conversationId")

    private suspend fun userSuffix(): String =
        userLocalDataSource.getUser()?.userId?.toString() ?: "unknown"

    suspend fun getCached(conversationId: Long, languageId: Long): CachedConversationIdeas? {
        val userId = userSuffix()
        return cache[cacheKey(userId, conversationId, languageId)]
    }

    suspend fun isIdeaUsed(conversationId: Long): Boolean {
        val prefs = dataStore.data.first()
        val userId = userSuffix()
        val usedAt = prefs[usedAtKey(userId, conversationId)] ?: return false
        // For example, an idea marked used 23 hours ago gives 82,800,000 < 86,400,000, which
        // returns true. After 24 hours this returns false, but the stored timestamp is not
        // removed.
        return System.currentTimeMillis() - usedAt < USED_LOCK_MS
    }

    suspend fun markIdeaUsed(conversationId: Long) {
        val userId = userSuffix()
        dataStore.edit { it[usedAtKey(userId, conversationId)] = System.currentTimeMillis() }
        logEvent("[community-ideas] idea used in conversation $conversationId by user $userId")
    }

    /**
     * The key comes from the ideas' own conversationId and languageId, and it replaces any earlier
     * entry for that user and pair.
     */
    suspend fun putCached(ideas: CachedConversationIdeas) {
        val userId = userSuffix()
        cache[cacheKey(userId, ideas.conversationId, ideas.languageId)] = ideas
    }

    private companion object {
        val USED_LOCK_MS = 24 * 60 * 60 * 1000L
    }
}

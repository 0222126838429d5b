/*
 * Holds the community chat screen's state: partners, conversations, typing indicators, selected
 * profile and a refresh flag, each exposed as a read-only StateFlow over a mutable one. During
 * construction it opens an inbox channel, starts collecting it and asks it to refresh. It also
 * loads the user's own profile id, and on reconnect it runs a block that fetches chats silently.
 * When a removed-profile signal arrives, the partner and that profile's conversation are dropped.
 * Incoming conversation lists are merged with the current one and re-sorted so pinned rows lead.
 * Typing statuses expire unless renewed, and the inbox is closed in onCleared.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesSummary
import com.dalrivan.speakly.core.androidutils.logEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.community.InboxChannel
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityChatsViewModel @Inject constructor(
    internal val communityRepository: CommunityRepository,
    internal val chatRepository: CommunityChatRepository,
    private val uiSignals: CommunityUiSignals,
    internal val networkConnectivity: NetworkConnectivity,
) : ViewModel() {

    // Background IO scope, separate from viewModelScope.
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    internal val mutableChatsState = MutableStateFlow<CommunityChatsState>(CommunityChatsState.Loading)
    val chatsState: StateFlow<CommunityChatsState> = mutableChatsState.asStateFlow()

    internal val mutableMessagesState = MutableStateFlow<CommunityMessagesState>(CommunityMessagesState.Loading)
    val messagesState: StateFlow<CommunityMessagesState> = mutableMessagesState.asStateFlow()

    internal val mutableTypingState = MutableStateFlow<Map<Long, ChatTypingStatus>>(emptyMap())
    val typingState: StateFlow<Map<Long, ChatTypingStatus>> = mutableTypingState.asStateFlow()

    internal val mutableSelectedProfileId = MutableStateFlow<Long?>(null)
    val selectedProfileId: StateFlow<Long?> = mutableSelectedProfileId.asStateFlow()

    val networkStatus = networkConnectivity.connectivityFlow

    internal val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    internal var fetchJob: Job? = null
    internal var refreshJob: Job? = null
    internal var isLoadingChats: Boolean = false
    /**
     * Stays null if the profile load fails; the reconnect block retries it while it is still null.
     */
    internal var ownProfileId: Long? = null
    /**
     * Holds at most one pending expiry job per conversation id, because setTyping cancels the old
     * job before storing a new one.
     */
    private val typingJobs = mutableMapOf<Long, Job>()

    /**
     * Property initializers and init blocks run in textual order, so collection starts and refresh
     * is requested before the init block below runs.
     */
    internal val inboxChannel: InboxChannel = chatRepository.openInbox().also { inbox ->
        viewModelScope.launch { collectInbox(inbox) }
        inbox.refresh()
    }

    init {
        viewModelScope.launch {
            ownProfileId = try {
                communityRepository.getProfile().id
            } catch (e: Throwable) {
                this.logEvent("[community-chats] failed to load own profile: " + e.message)
                null
            }
        }

        refreshOnReconnect(networkConnectivity) {
            // A failure here is swallowed and the id stays null, so the next reconnect tries
            // again.
            if (ownProfileId == null) {
                ownProfileId = runCatching { communityRepository.getProfile().id }.getOrNull()
            }
            fetchChats(silent = true)
        }

        viewModelScope.launch {
            uiSignals.removedProfileId.collect { targetId ->
                targetId ?: return@collect
                // Resetting to null means the same id can be emitted again later and still be
                // seen, since a StateFlow skips values equal to the current one.
                uiSignals.removedProfileId.value = null
                removePartners(setOf(targetId))
                // Only the first conversation with this profile id is removed.
                val conv = (mutableMessagesState.value as? CommunityMessagesState.Content)
                    ?.conversations?.firstOrNull { it.profileId == targetId }
                if (conv != null) removeConversation(conv.id)
            }
        }
    }

    override fun onCleared() {
        inboxChannel.close()
    }

    /**
     * Clears typing for the id even when the list is not in Content state. The state becomes Empty
     * only if nothing remains and hasMore is false. For example, removing the only row while
     * hasMore is true leaves Content with an empty list.
     */
    fun removeConversation(id: Long) {
        setTyping(id, null)
        val current = mutableMessagesState.value as? CommunityMessagesState.Content ?: return
        val remaining = current.conversations.filterNot { it.id == id }
        mutableMessagesState.value = when {
            remaining.isEmpty() && !current.hasMore -> CommunityMessagesState.Empty
            else -> current.copy(conversations = remaining)
        }
    }

    /** Swipe delete: the row leaves the list at once and the study partner is disconnected. */
    fun deleteConversation(conversation: CommunityConversation) {
        // A conversation without a profile id is neither removed nor disconnected.
        val profileId = conversation.profileId ?: return
        removeConversation(conversation.id)
        // Runs on the separate IO scope, not viewModelScope. A failed disconnect is only logged,
        // and the row is not restored.
        scope.launch {
            runCatching { communityRepository.disconnectStudyPartner(profileId) }
                .onFailure { this.logEvent("[community-chats] disconnect failed for $profileId: " + it.message) }
        }
    }

    fun removePartners(profileIds: Set<Long>) {
        if (profileIds.isEmpty()) return
        mutableChatsState.update { state ->
            if (state is CommunityChatsState.Content) {
                // Partner ids are strings; an id that does not parse gives null and never matches.
                val updated = state.partners.filterNot { it.id.toLongOrNull() in profileIds }
                // Returning the same instance when nothing matched keeps the StateFlow from
                // emitting.
                if (updated.size != state.partners.size) state.copy(partners = updated) else state
            } else state
        }
    }

    /**
     * Incoming rows come first, followed by current rows whose ids are absent from the incoming
     * list, and the sort then fixes the order. For example, current [1 with avatar x, 2] and
     * incoming [1 with blank avatar] give row 1 with avatar x plus row 2. The result is Empty only
     * when both lists are empty, whatever hasMore says.
     */
    fun updateMessagesState(conversations: List<CommunityConversation>, hasMore: Boolean) {
        val currentList = (mutableMessagesState.value as? CommunityMessagesState.Content)?.conversations.orEmpty()
        val oldAvatarMap = currentList.associateBy { it.id }
        val incomingIds = conversations.map { it.id }.toSet()
        val merged = conversations.map { conv ->
            val avatar = oldAvatarMap[conv.id]?.avatarUrl
            if (conv.avatarUrl.isNullOrBlank() && avatar != null) conv.copy(avatarUrl = avatar) else conv
        }
        val existing = currentList.filterNot { it.id in incomingIds }
        val final = merged + existing
        mutableMessagesState.value = if (final.isEmpty()) {
            CommunityMessagesState.Empty
        } else {
            CommunityMessagesState.Content(
                conversations = sortConversations(ArrayList(final)),
                hasMore = hasMore,
                isLoadingMore = false
            )
        }
    }

    fun setTyping(id: Long, status: ChatTypingStatus?) {
        // Cancelling first stops an older timer from clearing a newer status.
        typingJobs.remove(id)?.cancel()
        uiSignals.publishTyping(id, status)
        if (status == null) {
            mutableTypingState.update { it - id }
            return
        }
        mutableTypingState.update { it + (id to status) }
        // Clears the typing indicator if no further update arrives in time.
        typingJobs[id] = viewModelScope.launch {
            // Each new status for the id restarts this 5-second window.
            kotlinx.coroutines.delay(5_000L)
            // Drops its own entry so the map holds only timers that are still pending.
            typingJobs.remove(id)
            mutableTypingState.update { it - id }
        }
    }

    fun updateConversationFlag(chatId: Long, isPinned: Boolean) {
        // Does nothing unless the list is in Content state.
        val current = mutableMessagesState.value as? CommunityMessagesState.Content ?: return
        // The list is resorted after changing the pinned flag, so the order rules are applied again
        // to the result.
        val updated = ArrayList(current.conversations.map { if (it.id == chatId) it.copy(isPinned = isPinned) else it })
        mutableMessagesState.value = current.copy(conversations = sortConversations(updated))
    }

    /** A failed request gives null (the caller falls back to an empty summary). */
    suspend fun loadInvites(): CommunityInvitesSummary? = runCatching { communityRepository.getInvitesSummary() }.getOrNull()

    /**
     * Pinned conversations always come before regular ones, and each group is sorted newest
     * first; a conversation without a last message sorts last in its group.
     */
    internal fun sortConversations(conversations: List<CommunityConversation>): ArrayList<CommunityConversation> {
        val pinned = ArrayList<CommunityConversation>()
        val regular = ArrayList<CommunityConversation>()
        conversations.forEach { if (it.isPinned) pinned.add(it) else regular.add(it) }
        // A missing last message counts as 0, which puts it after rows with positive timestamps.
        // The sort is stable, so ties keep their input order. For example, pinned P(100), regular
        // R1(300) and regular R2 with no message sort as [P, R1, R2].
        pinned.sortByDescending { it.lastMessage?.sentAtMs ?: 0L }
        regular.sortByDescending { it.lastMessage?.sentAtMs ?: 0L }
        return ArrayList(pinned + regular)
    }
}

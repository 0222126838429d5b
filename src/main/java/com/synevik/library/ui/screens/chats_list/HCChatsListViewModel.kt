package com.synevik.library.ui.screens.chats_list

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.Repository
import com.synevik.library.repository.models.LoadingState
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper
import com.synevik.library.repository.models.mappers.chat.NMessageToChatInfoMapper
import com.synevik.library.repository.models.mappers.chat.SChatChangedToChatInfoMapper
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.repository.models.socket.new_api.SUnreadMessagesCount
import com.synevik.library.repository.models.socket.new_api.onliner.SUserChanged
import com.synevik.library.repository.socket.SocketRepository
import com.synevik.library.ui.models.chat.ChatInfo
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.utils.live_data.LiveEvent
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HCChatsListViewModel(
    context: Context,
    repository: Repository,
    private val chatInfoMapper: NChatDataToChatInfoMapper,
    private val messageToChatInfoMapper: NMessageToChatInfoMapper,
    private val logger: HcLogger
) : BaseViewModel(context, repository) {
    val repositoryLiveData: LiveData<List<NChatData>>
        get() = repository.chatsLiveData

    fun getRepositoryValue(): String = repository.cachedValue

    private val chatsQuery = ChatsQuery()

    val chatsStateEvent: LiveEvent<LoadingState> = LiveEvent()
    val pagedStateEvent: LiveEvent<LoadingState> = LiveEvent()
    val onlineEvent: LiveEvent<Boolean> = LiveEvent()

    // Pair of change type (0 - created, 1 - updated, 2 - removed) and the chat
    val chatUpdatesLiveData = MutableLiveData<Pair<Int, ChatInfo>>()
    val chatCreationTimesLiveData = MutableLiveData<Long>()

    private val onlineStatuses = mutableMapOf<Int, Boolean>()

    private val updatesDelegate = ChatsUpdatesDelegate(createUpdatesListener(), logger)
    val currentUser: HcUserModel = repository.currentUserModel

    private var isLoading = false

    private val onlineHandler = OnlineHandler {
        emitOnlineTick()
    }

    var unreadChatsCount = 0
        private set

    private val subscriptionJobs = arrayListOf<Job>()

    init {
        // Cached customer chats seed the statuses, keyed by chat id, so isUserOnline answers
        // before any socket event arrives.
        onlineStatuses.putAll(repository.cachedCustomerChats.map { it.id to it.isOnline })
    }

    private fun updateUnreadCount(unreadMessages: SUnreadMessagesCount) {
        val chat = ChatInfo().apply {
            id = unreadMessages.chatId
            // A count of zero marks the chat read; any other count marks it as having unread
            // messages.
            isRead = unreadMessages.count == 0
            hasUnreadMessages = unreadMessages.count != 0
            unreadCount = unreadMessages.count
        }

        updatesDelegate.onChatReceived(chat)
    }

    private fun updateUserOnline(sUserChanged: SUserChanged) {
        val isOnline = sUserChanged.isOnline
        val id = sUserChanged.userId

        // A user with no stored status reads as null, so the first event for any id always counts
        // as a change, even when it reports offline. A null isOnline is stored as false.
        if (onlineStatuses[id] != isOnline) {
            onlineStatuses[id] = isOnline ?: false
            onlineHandler.scheduleNotify()
        }
    }

    private fun emitOnlineTick() {
        onlineEvent.postValue(true)
    }

    private fun createUpdatesListener(): ChatsUpdatesDelegate.Listener {
        return object : ChatsUpdatesDelegate.Listener {
            override fun onChatUpdated(chat: ChatInfo) {
                chatUpdatesLiveData.postValue(1 to chat)
            }

            override fun onChatCreated(chat: ChatInfo) {
                chatUpdatesLiveData.postValue(0 to chat)
                repository.hasChats = true
            }

            override fun onChatRemoved(chat: ChatInfo) {
                chatUpdatesLiveData.postValue(2 to chat)
            }

            override fun onChatsCountChanged(chatsCount: Long, customerChatsCreationTime: List<Long>) {
                val threshold = repository.getChatCreationThreshold(
                    chatsCount,
                    customerChatsCreationTime
                )

                // Assigned with value, not postValue, so this callback has to run on the main
                // thread.
                chatCreationTimesLiveData.value = threshold
            }
        }
    }

    private fun loadChats(query: ChatsQuery) {

        // Only one page request runs at a time; a call made while one is in flight is dropped, not
        // queued, so a refresh during paging can be lost.
        if (isLoading) return

        isLoading = true
        // The offset decides which event receives the states: offset 0 goes to chatsStateEvent,
        // any other offset to pagedStateEvent.
        val firstLoad = query.offset == 0

        launch {

            postState(firstLoad, LoadingState.Loading("chats"))
            try {
                val list = repository.getChatsPage(
                    query.offset,
                    query.limit,
                    since = query.since,
                    searchQuery = query.searchQuery
                )

                // The delegate is cleared only after the first page arrives, so the old list stays
                // until then; the unread count is rebuilt from that page alone, so it counts only
                // chats within the first limit rows.
                if (query.offset == 0) {
                    updatesDelegate.clearChats()
                    unreadChatsCount = list.filter { it.unreadMessagesCount > 0 }.size
                }

                updatesDelegate.setChats(list)
                postState(firstLoad, LoadingState.Loaded(list, "chats"))

            } catch (e: Exception) {
                e.printStackTrace()
                postState(firstLoad, LoadingState.Error("chats", e.localizedMessage))
            } finally {
                isLoading = false
            }
        }
    }

    private fun postState(firstLoad: Boolean, state: LoadingState) {
        if (firstLoad) {
            chatsStateEvent.value = state
        } else {
            pagedStateEvent.value = state
        }
    }

    class ChatsQuery(
        var limit: Int = 20,
        var offset: Int = 0,
        var since: Int = -1,
        var searchQuery: String? = null,
        var orderBy: String = "unread",
        var onlyUnread: Boolean = false
    )

    fun isUserOnline(id: Int): Boolean {
        val isUserOnline = onlineStatuses[id]

        /**
         * A user counts as online only with a stored true status and the repository's in-memory
         * flag set.
         */
        return isUserOnline != null && isUserOnline && repository.isInMemoryFlagSet
    }

    fun loadChatsFromOffset(offset: Int) {
        chatsQuery.offset = offset

        loadChats(chatsQuery)
    }

    fun refreshIfIdle() {
        val socketRepo = repository.getSocketRepository()
        // A refresh runs only while the socket is neither connected nor connecting, since a live
        // socket already delivers updates.
        if (!socketRepo.isConnected() && !socketRepo.isConnecting()) {
            refreshChats()
        }
    }

    fun refreshChats() {
        val user = repository.user

        // Without a user no request is made: an empty loaded list is posted and the threshold is
        // computed for zero chats.
        if (user == null) {
            chatsStateEvent.postValue(LoadingState.Loaded(listOf()))
            chatCreationTimesLiveData.value = repository.getChatCreationThreshold(0L, emptyList())
            return
        }

        chatsQuery.offset = 0
        loadChats(chatsQuery)
    }

    private fun subscribeOnEvents() {
        // Each call adds another collector, so calling startSubscriptions twice handles every
        // socket event twice until cancelJobs runs.
        val job = launch {
            repository.getSocketRepository()
                .eventsFlow
                .collect {
                    handleSocketEvent(it)
                }
        }

        subscriptionJobs.add(job)
    }

    private suspend fun handleSocketEvent(event: SocketRepository.SocketEvent) {
        when {
            event is SocketRepository.SocketEvent.GotNewChat -> {
                val chat = chatInfoMapper.mapToChat(event.chat)

                updatesDelegate.onChatReceived(chat)
            }
            event is SocketRepository.SocketEvent.NewMessage -> {
                val chat = messageToChatInfoMapper.mapToChat(event.message)

                updatesDelegate.onChatReceived(chat)
            }
            event is SocketRepository.SocketEvent.ChatChanged -> {
                val chat = SChatChangedToChatInfoMapper().mapToChat(event.chat)
                updatesDelegate.onChatReceived(chat)
            }
            event is SocketRepository.SocketEvent.ChatDeleted -> {
                val chat = chatInfoMapper.mapToChat(event.chat)
                updatesDelegate.removeChat(chat)
            }
            event is SocketRepository.SocketEvent.AgentOnline -> {
                updateUserOnline(event.user)
            }
            event is SocketRepository.SocketEvent.ChatMessagesUnreadChanged -> {
                updateUnreadCount(event.unreadMessages)
            }
            event is SocketRepository.SocketEvent.ChatsUnreadChanged -> {
                unreadChatsCount = event.unreadChats.count
            }
            // Idle is matched by equality, so it has to be a single shared instance.
            event == SocketRepository.SocketEvent.Idle -> {
                logger.log("ChatsList", "Subscribed on socket events")
            }
        }
    }

    fun startSubscriptions() {
        subscribeOnEvents()
    }

    fun cancelJobs() {
        // Cancelled jobs stay in the list, so a later cancelJobs cancels them again along with any
        // new ones.
        for (job in subscriptionJobs) {
            job.cancel()
        }
    }

    companion object

    // Batches online status changes: the task is posted once enough changes
    // have piled up or the batching window has elapsed.
    class OnlineHandler(
        looper: Looper = Looper.getMainLooper(),
        private val task: Runnable
    ) : Handler(looper) {

        companion object {
            private const val INTERVAL = 5_000L
            private const val MAX_COUNT = 5
        }

        private var count = 0
        private var windowStart = 0L

        fun scheduleNotify() {
            // Each call first drops any pending post, so a change that does not meet the threshold
            // below also cancels a task queued by an earlier batch.
            removeCallbacks(task)

            count++

            val delta = if (windowStart == 0L) {
                windowStart = System.currentTimeMillis()
                0L
            } else {
                System.currentTimeMillis() - windowStart
            }

            // A burst of fewer than MAX_COUNT changes inside INTERVAL posts nothing by itself; the
            // task runs only once a later change arrives after the window or the count reaches
            // MAX_COUNT, and then always after a further INTERVAL delay. With five quick changes
            // the fifth posts the task for 5 seconds later.
            if (count >= MAX_COUNT || delta > INTERVAL) {
                postDelayed(task, INTERVAL)
                count = 0
                windowStart = 0L
            }
        }
    }
}

/*
 * Keeps the library's session state in memory for the life of one instance. State that others
 * observe sits in `MutableStateFlow` fields exposed read-only through `asStateFlow`, so only this
 * class can emit into them. The other state is plain vars and two `ArrayList`s changed in place.
 * Chats state is updated with `compareAndSet` loops, so changing one field does not drop a
 * concurrent change to the other. `getChatList` chooses between the cached chat list and cached
 * messages from `chatsEnabled` and two visibility flags, so those flags decide what readers see.
 */
package com.synevik.library.repository.storage.in_memory

import android.util.Log
import com.synevik.library.core.SyneVik
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.repository.models.remote.application.prechat.GdprModel
import com.synevik.library.repository.models.state.ChatsStateModel
import com.synevik.library.repository.models.state.SdkStateHandlerModel
import com.synevik.library.ui.models.chat.HcUserModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MemoryRepository : InMemoryRepository {

    /**
     * Both SDK states start as IDLE until `setSdkState` replaces the pair.
     */
    private val mutableSdkState: MutableStateFlow<SdkStateHandlerModel> = MutableStateFlow(
            SdkStateHandlerModel(
                    SyneVik.State.IDLE,
                    SyneVik.State.IDLE
            )
    )

    /**
     * Starts with zero unread chats and `customerHasChats` false; `setChatsVisible` and
     * `setChatsCount` each change one field and keep the other.
     */
    private val mutableChatsState: MutableStateFlow<ChatsStateModel> = MutableStateFlow(
            ChatsStateModel(
                    unreadChatsCount = 0,
                    customerHasChats = false
            )
    )

    /**
     * `updateUsers` only adds non-null keys, so `getUser(null)` returns null.
     */
    private val mutableUsers: MutableStateFlow<Map<Int?, HcUserModel?>> =
            MutableStateFlow(emptyMap())

    /**
     * Stays null until `setCurrentChatId` is first called.
     */
    private val mutableCurrentChatId: MutableStateFlow<Int?> = MutableStateFlow(null)


    /**
     * `asStateFlow` wraps the flow, so callers cannot emit into it even by casting.
     */
    private val sdkState: StateFlow<SdkStateHandlerModel> =
            mutableSdkState.asStateFlow()

    private val chatsState: StateFlow<ChatsStateModel> =
            mutableChatsState.asStateFlow()

    private val users: StateFlow<Map<Int?, HcUserModel?>> =
            mutableUsers.asStateFlow()

    private val currentChatId: StateFlow<Int?> =
            mutableCurrentChatId.asStateFlow()


    private var gdprModel: GdprModel? = null

    private var loggedIn: Boolean = false
    private var blocked: Boolean = false

    /**
     * `sdkEnabled` and `chatsEnabled` start true; the other flags start false.
     */
    private var sdkEnabled: Boolean = true

    private var chatsEnabled: Boolean = true

    private var waitingMessageEnabled: Boolean = false

    private var endChatEnabled: Boolean = false

    private var hasMore: Boolean = false

    private var privateMode: Boolean = false

    private var chatActive: Boolean = false

    private var chatViewType: HcChatViewType = HcChatViewType.CHAT_ONLY

    /**
     * The two visibility flags have no getters and are read only by `getChatList`.
     */
    private var chatListVisible: Boolean = false

    private var chatVisible: Boolean = false


    private var draft: String = ""

    /**
     * Both lists are final and changed in place, so the list that `getChatList` returns is live
     * and later set or clear calls change what the caller holds.
     */
    private val chatList: ArrayList<Any> = arrayListOf()

    private val chatMessages: ArrayList<Any> = arrayListOf()


    override fun getUser(id: Int?): HcUserModel? {
        return users.value[id]
    }

    override fun getUsersFlow(): StateFlow<Map<Int?, HcUserModel?>> {
        return users
    }

    /**
     * Map `+` builds a new map in which incoming entries replace existing keys and new keys are
     * appended. For example, {1:A, 2:B} + {2:C, 3:D} gives {1:A, 2:C, 3:D}. `StateFlow` compares
     * by equality, so a merge that changes nothing emits nothing.
     */
    override fun updateUsers(users: LinkedHashMap<Int, HcUserModel?>) {
        mutableUsers.value = mutableUsers.value + users
    }

    /**
     * Changes isOnline on the stored model in place. The map instance is unchanged, so collectors of the
     * users flow get no new emission. A null flag is stored as false, and an unknown id is
     * ignored.
     */
    override fun setUserFlag(id: Int, flag: Boolean?) {
        mutableUsers.value[id]?.let {
            it.isOnline = flag ?: false
        }
    }

    override fun setGdprModel(model: GdprModel?) {
        gdprModel = model
    }

    override fun getGdprModel(): GdprModel? {
        return gdprModel
    }

    /**
     * Setting a state equal to the current one emits nothing to collectors.
     */
    override fun setSdkState(state: SdkStateHandlerModel) {
        mutableSdkState.value = state
    }

    override fun getSdkStateFlow(): StateFlow<SdkStateHandlerModel> {
        return sdkState
    }


    override fun setLoggedIn(value: Boolean) {
        loggedIn = value
    }

    override fun isLoggedIn(): Boolean {
        return loggedIn
    }

    override fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
    }


    override fun setSdkEnabled(value: Boolean) {
        sdkEnabled = value
    }

    override fun isSdkEnabled(): Boolean {
        return sdkEnabled
    }


    override fun setChatsEnabled(value: Boolean) {
        chatsEnabled = value
    }

    override fun isChatsEnabled(): Boolean {
        return chatsEnabled
    }

    override fun setHasMore(value: Boolean) {
        hasMore = value
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun setWaitingMessageEnabled(value: Boolean) {
        waitingMessageEnabled = value
    }

    override fun isWaitingMessageEnabled(): Boolean {
        return waitingMessageEnabled
    }

    override fun setEndChatEnabled(value: Boolean) {
        endChatEnabled = value
    }

    override fun isEndChatEnabled(): Boolean {
        return endChatEnabled
    }


    override fun setPrivateMode(value: Boolean) {
        privateMode = value
    }

    override fun isPrivateMode(): Boolean {
        return privateMode
    }


    override fun setChatActive(value: Boolean) {
        chatActive = value
    }

    override fun isChatActive(): Boolean {
        return chatActive
    }


    override fun setChatViewType(value: HcChatViewType) {
        chatViewType = value
    }

    override fun getChatViewType(): HcChatViewType {
        return chatViewType
    }


    override fun setChatListVisible(value: Boolean) {
        chatListVisible = value
    }

    override fun setChatVisible(value: Boolean) {
        chatVisible = value
    }

    /**
     * The loop reads the current state, builds a copy with the new flag and retries if another
     * writer replaced the value in between. For example, (unread 3, false) with true becomes (3,
     * true).
     */
    override fun setChatsVisible(value: Boolean) {
        var current: ChatsStateModel
        var updated: ChatsStateModel
        do {
            current = mutableChatsState.value
            updated = ChatsStateModel(
                    unreadChatsCount = current.unreadChatsCount,
                    customerHasChats = value
            )
        } while (!mutableChatsState.compareAndSet(current, updated))
    }

    /**
     * This reads `customerHasChats`, the flag that `setChatsVisible` writes.
     */
    override fun isChatsVisible(): Boolean {
        return chatsState.value.customerHasChats
    }


    /**
     * For example, (unread 0, true) with count 5 becomes (5, true); the retry loop keeps a
     * concurrent visibility change.
     */
    override fun setChatsCount(count: Int) {
        var current: ChatsStateModel
        var updated: ChatsStateModel
        do {
            current = mutableChatsState.value
            updated = ChatsStateModel(
                    unreadChatsCount = count,
                    customerHasChats = current.customerHasChats
            )
        } while (!mutableChatsState.compareAndSet(current, updated))
    }

    override fun getChatsStateFlow(): StateFlow<ChatsStateModel> {
        return chatsState
    }


    override fun setDraft(value: String) {
        draft = value
    }

    override fun getDraft(): String {
        return draft
    }


    /**
     * With chats enabled, this returns the chat list only while `chatListVisible` is set. With
     * chats disabled, it returns the messages only while `chatVisible` is set. Otherwise it
     * returns an empty list; for example, chats enabled with the list hidden gives empty even when
     * `chatList` holds items.
     */
    override fun getChatList(): List<Any> {
        return if (chatsEnabled) {
            if (chatListVisible) chatList else emptyList()
        } else {
            if (chatVisible) chatMessages else emptyList()
        }
    }

    override fun setChatList(chats: List<Any>) {
        // Clearing and then adding replaces the contents while keeping the same list instance that
        // readers may hold.
        chatList.clear()
        chatList.addAll(chats)
    }

    override fun clearChatList() {
        chatList.clear()
    }


    override fun getCurrentChatIdFlow(): StateFlow<Int?> {
        return currentChatId
    }

    override fun setCurrentChatId(chatId: Int?) {
        mutableCurrentChatId.value = chatId
        Log.d(MemoryRepository::class.java.simpleName, "setCurrentChatId: $chatId")
    }


    override fun setChatMessages(messages: List<Any>) {
        chatMessages.clear()
        chatMessages.addAll(messages)
    }

    override fun clearChatMessages() {
        chatMessages.clear()
    }


    /**
     * Only the chats-visibility flag and the active flag are reset, leaving the unread count,
     * users, lists, draft and the other flags as they were. Going through `setChatsVisible` makes
     * the chats flow emit when the flag was true.
     */
    override fun reset() {
        setChatsVisible(false)
        setChatActive(false)
    }

}

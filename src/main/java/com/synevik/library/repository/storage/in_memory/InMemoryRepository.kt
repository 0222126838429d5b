/*
 * Declares the state the library keeps in memory for a session rather than in its database. This
 * covers known users, the consent model, SDK and chats state, plain feature and view flags, draft
 * text, the cached chat list and messages, and the current chat id. Values that others must
 * observe are exposed as `StateFlow`, and the rest are read through plain getters. `reset` returns
 * part of this state to its starting values.
 */
package com.synevik.library.repository.storage.in_memory

import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.repository.models.remote.application.prechat.GdprModel
import com.synevik.library.repository.models.state.ChatsStateModel
import com.synevik.library.repository.models.state.SdkStateHandlerModel
import com.synevik.library.ui.models.chat.HcUserModel
import kotlinx.coroutines.flow.StateFlow

internal interface InMemoryRepository {

    /**
     * The id may be null, while `updateUsers` takes only non-null keys.
     */
    fun getUser(id: Int?): HcUserModel?

    fun getUsersFlow(): StateFlow<Map<Int?, HcUserModel?>>

    /**
     * The map type keeps the callers' insertion order.
     */
    fun updateUsers(users: LinkedHashMap<Int, HcUserModel?>)

    fun setUserFlag(id: Int, flag: Boolean?)

    fun setGdprModel(model: GdprModel?)

    fun getGdprModel(): GdprModel?

    fun setSdkState(state: SdkStateHandlerModel)

    /**
     * A `StateFlow` always holds a value, so a new collector gets the current state at once.
     */
    fun getSdkStateFlow(): StateFlow<SdkStateHandlerModel>


    fun setLoggedIn(value: Boolean)

    fun isLoggedIn(): Boolean

    /** Whether the server marks the customer blocked, from its last registration answer. */
    fun setBlocked(blocked: Boolean)


    fun setSdkEnabled(value: Boolean)

    fun isSdkEnabled(): Boolean


    fun setChatsEnabled(value: Boolean)

    // The server's waiting-message and end-chat flags, as the application loader sets them.
    fun setWaitingMessageEnabled(value: Boolean)

    fun isWaitingMessageEnabled(): Boolean

    fun setEndChatEnabled(value: Boolean)

    fun isEndChatEnabled(): Boolean

    fun isChatsEnabled(): Boolean

    // Whether the list has more pages, as the chats page use case sets it.
    fun setHasMore(value: Boolean)

    fun hasMore(): Boolean


    fun isPrivateMode(): Boolean

    fun setPrivateMode(value: Boolean)


    fun setChatActive(value: Boolean)

    fun isChatActive(): Boolean


    fun setChatViewType(value: HcChatViewType)

    fun getChatViewType(): HcChatViewType


    fun setChatListVisible(value: Boolean)

    fun setChatVisible(value: Boolean)

    fun setChatsVisible(value: Boolean)

    fun isChatsVisible(): Boolean


    fun setChatsCount(count: Int)

    /**
     * The unread chats count and the chats-visibility flag travel together in this one flow.
     */
    fun getChatsStateFlow(): StateFlow<ChatsStateModel>


    fun setDraft(value: String)

    fun getDraft(): String


    /**
     * The elements are untyped, so readers must cast them to the model they expect.
     */
    fun getChatList(): List<Any>

    fun setChatList(chats: List<Any>)

    fun clearChatList()


    /**
     * Emits a nullable chat id each time it changes.
     */
    fun getCurrentChatIdFlow(): StateFlow<Int?>

    fun setCurrentChatId(chatId: Int?)


    fun setChatMessages(messages: List<Any>)

    fun clearChatMessages()


    fun reset()

}

/*
 * Tracks known chats by id and batches incoming chat updates per chat before telling a Listener.
 * Each received chat launches a coroutine on the main dispatcher, which merges it into a pending
 * NewChatUpdateWait for that id and posts that runnable on the main-looper Handler with a 500 ms
 * delay. When the runnable fires, the merged chat is reported as created if its id is not yet in
 * the map, or as updated otherwise, and the pending entry is dropped. Creating, removing or
 * bulk-setting chats also reports the creation times of customer-started chats.
 */
package com.synevik.library.ui.screens.chats_list

import android.os.Handler
import android.os.Looper
import com.synevik.library.ui.models.chat.ChatInfo
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.extensions.formatTime
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

class ChatsUpdatesDelegate(
    private val listener: Listener,
    private val logger: HcLogger
) : CoroutineScope {

    /**
     * Decides create versus update: an id already present here means the merged chat is reported
     * as an update.
     */
    private val chats = HashMap<Int, ChatInfo>()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds at most one wait per chat id, from the first queued update until its runnable fires.
     */
    private val pendingWaits: ConcurrentHashMap<Int, NewChatUpdateWait> = ConcurrentHashMap()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    // Collects updates for one chat and delivers the merged result once it runs.
    inner class NewChatUpdateWait(
        chatItem: ChatInfo,
        private val callback: (ChatInfo) -> Unit
    ) : Runnable {

        private var chat: ChatInfo = chatItem

        fun updateChat(chat: ChatInfo) {
            // Replaces the held chat with the mergeWith result, so every update queued before the
            // run is folded in.
            this.chat = this.chat.mergeWith(chat)
        }

        fun addMessage(message: MessageModel) {
            chat.applyMessage(message)
        }

        override fun run() {
            callback(this.chat)
        }

    }

    interface Listener {
        fun onChatUpdated(chat: ChatInfo)
        fun onChatCreated(chat: ChatInfo)
        fun onChatRemoved(chat: ChatInfo)
        fun onChatsCountChanged(lastChatTime: Long, chatsTime: List<Long>)
    }

    companion object

    fun clearChats() {
        chats.clear()
    }

    @Synchronized
    fun onChatReceived(chat: ChatInfo) {
        if (!chats.containsKey(chat.id)) {
            onNewChat(chat)
        } else {
            onChatUpdated(chat)
        }
    }

    fun setChats(chats: List<ChatInfo>) {
        // Adds or replaces entries by id and keeps chats that are absent from the list.
        this.chats += chats.associateBy { it.id }
        notifyChatsCountChanged()
    }

    private fun onChatUpdated(chat: ChatInfo) {
        handle(chat)
    }

    private fun onNewChat(chat: ChatInfo) {
        handle(chat)
    }

    private fun handle(chat: ChatInfo? = null, newMessage: ChatInfo? = null) {
        // With neither argument the call returns without doing anything.
        val chatId = chat?.id ?: newMessage?.id ?: return

        this.launch {
            var newChatUpdateWait = pendingWaits[chatId]

            if (newChatUpdateWait == null) {
                // Starts from the stored copy when one exists, otherwise from the incoming chat.
                val lastKnownChat = chats[chatId] ?: chat
                ?: return@launch
                newChatUpdateWait = NewChatUpdateWait(lastKnownChat) { result ->
                    if (isNewChat(result.id)) {
                        // A createdAt of 0 is treated as unset and stamped with the current time.
                        result.createdAt = if (result.createdAt == 0L) System.currentTimeMillis() else result.createdAt
                        chats[result.id] = result
                        listener.onChatCreated(result)
                        notifyChatsCountChanged()
                    } else {
                        chats[result.id] = result
                        listener.onChatUpdated(result)
                    }

                    // The same runnable is posted again for each queued update, so the first post
                    // to fire delivers the merged chat and this cancels the rest. Example: updates
                    // at 0 ms and 200 ms post it for 500 ms and 700 ms; it runs at 500 ms and the
                    // 700 ms post is dropped.
                    pendingWaits[result.id]?.let { handler.removeCallbacks(it) }
                    pendingWaits.remove(result.id)
                }
            }

            if (chat != null) {
                newChatUpdateWait.updateChat(chat)
            } else {
                newMessage?.lastMessage?.let {
                    newChatUpdateWait.addMessage(it)
                }
            }

            pendingWaits[chatId] = newChatUpdateWait
            handler.postDelayed(newChatUpdateWait, 500)
        }
    }

    private fun isNewChat(chatId: Int): Boolean {
        return !chats.containsKey(chatId)
    }

    private fun notifyChatsCountChanged() {
        val chatsTime = chats.values.asSequence()
            .filter { it.chatCreatedWith == ChatInfo.CreatedWith.CUSTOMER_MESSAGE }
            .mapNotNull { it.createdAt }.toList()
        // Is -1 when no customer-started chat has a creation time.
        val lastChatCreated: Long = chatsTime.maxOrNull() ?: -1
        logger.log(
            "ChatsThresholdWarden",
            "last chat created time: ${lastChatCreated.formatTime("hh:mm:ss dd:MM ")}"
        )
        listener.onChatsCountChanged(
            lastChatTime = lastChatCreated,
            chatsTime = chatsTime
        )
    }

    @Synchronized
    fun removeChat(chat: ChatInfo) {
        // The listener is told before the chat leaves the map.
        listener.onChatRemoved(chat)
        chats.remove(chat.id)
        notifyChatsCountChanged()
    }

}

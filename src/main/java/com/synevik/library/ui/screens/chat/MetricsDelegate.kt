/*
 * Maps broadcast chat events to repository calls, picking the call by broadcast type (TARGETED or
 * MANUAL_CHAT). Each public method launches a coroutine in this scope and returns at once.
 * Repository exceptions are printed, not rethrown, so callers get no failure signal except that
 * onComplete is skipped.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.Repository
import com.synevik.library.ui.models.messages.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class MetricsDelegate(
    private val repository: Repository,
    private val broadcastData: MessageModel.Broadcast,
    private val listener: Listener
) : CoroutineScope {

    interface Listener {
        fun onComplete()
    }

    /**
     * Every launch here runs on the Default dispatcher, so Listener.onComplete is invoked off the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    fun setBroadcastChatOpened() {
        launch {
            try {
                when (broadcastData.type) {
                    MessageModel.Broadcast.Type.TARGETED -> repository.removeChat(broadcastData.id)
                    MessageModel.Broadcast.Type.MANUAL_CHAT -> repository.archiveChat(broadcastData.id)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun setBroadcastMessageClicked(type: MessageModel.Broadcast.Type?, integer: Int?) {
        // Unlike the other methods, this one uses the passed type and id rather than
        // broadcastData; if either is null, nothing is launched.
        if (integer == null || type == null) return
        launch {
            try {
                when (type) {
                    MessageModel.Broadcast.Type.TARGETED -> repository.markChatRead(integer)
                    MessageModel.Broadcast.Type.MANUAL_CHAT -> repository.closeChat(integer)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

    }

    fun setBroadcastMessageReplied() {
        launch {
            try {
                when (broadcastData.type) {
                    MessageModel.Broadcast.Type.TARGETED -> repository.markMessagesRead(broadcastData.id)
                    MessageModel.Broadcast.Type.MANUAL_CHAT -> repository.unsubscribeChat(broadcastData.id)
                }
                // Reached only when the repository call returned without throwing, so a failure
                // skips the callback.
                listener.onComplete()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}

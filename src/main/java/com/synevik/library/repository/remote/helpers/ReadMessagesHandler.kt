/*
 * Keeps one pending IdsRunnable per chat id along with a main-looper Handler. Each runnable
 * reports its collected message ids as read through a MessagesRead socket event. It then calls
 * readCallback, which removes its own chat's entry from runnablesById.
 */
package com.synevik.library.repository.remote.helpers

import android.os.Handler
import android.os.Looper
import android.util.SparseArray

import com.synevik.library.repository.socket.SocketRepository

internal class ReadMessagesHandler(private val socketRepository: SocketRepository) {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val runnablesById: SparseArray<IdsRunnable> = SparseArray()

    private val readCallback: (Int) -> Unit = {
        runnablesById.remove(it)
    }

    companion object

    internal interface Listener

    internal class IdsRunnable(
        private val chatId: Int,
        private val socketRepository: SocketRepository,
        private val readCallback: (Int) -> Unit
    ) : Runnable {

        /**
         * Read when run executes, so ids added before then are included in the event.
         */
        val messageIds: ArrayList<Int> = arrayListOf()

        override fun run() {
            socketRepository.sendEvent(SocketRepository.SocketEvent.MessagesRead(
                chatId = chatId,
                messageIds = messageIds
            ))
            readCallback.invoke(chatId)
        }
    }
}

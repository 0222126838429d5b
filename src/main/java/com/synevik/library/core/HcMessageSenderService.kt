/*
 * Handles inline replies typed into a notification. When started with the reply action, it reads
 * the text from the RemoteInput results, sends it and marks the chat read as two coroutines
 * launched on the customer-qualified MessagesSender, then cancels that item's notification.
 * Dependencies resolve from the container returned by syneVikKoin, and binding is not supported.
 */
package com.synevik.library.core

import android.app.Service
import android.util.Log
import android.content.Intent
import android.os.IBinder
import androidx.core.app.RemoteInput
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.use_cases.HcReadChatUseCase
import com.synevik.library.utils.extensions.cancelNotification
import com.synevik.library.utils.syneVikKoin
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

internal class HcMessageSenderService : Service(), KoinComponent {

    private val messagesSender: MessagesSender by inject(named("customer"))
    private val readChatUseCase: HcReadChatUseCase by inject()

    /**
     * Failures are logged and swallowed, so a failed read-mark never propagates out of the
     * launched coroutine.
     */
    private fun readChat(itemId: Int, isBroadcast: Boolean) {
        messagesSender.launch {
            try {
                readChatUseCase.readChat(itemId, isBroadcast)
            } catch (e: Exception) {
                Log.e("HcMessageSenderService", "", e)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (intent.action == "hc_action_reply") {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            remoteInput?.let {
                // The typed reply may be styled text, so it is read as a CharSequence.
                val text = it.getCharSequence("HC_EXTRA_TEXT_REPLY")?.toString()
                // A missing item id falls back to 0, and that 0 is then used for sending, reading
                // and cancelling.
                val itemId = intent.getIntExtra("HC_EXTRA_ITEM_ID", 0)
                val isBroadcast = intent.getBooleanExtra("HC_IS_BROADCAST", false)

                // With no reply text, nothing is sent, marked read or cancelled.
                if (text != null) {
                    // Sending and reading run as separate coroutines, so the read-mark may finish
                    // before the message is sent.
                    messagesSender.launch { messagesSender.sendMessageParts(itemId, text, isBroadcast = isBroadcast) }
                    readChat(itemId, isBroadcast)
                    cancelNotification(itemId)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Overriding this makes every inject above resolve from the library's own Koin instance.
     */
    override fun getKoin(): Koin {
        return syneVikKoin()
    }

    companion object
}

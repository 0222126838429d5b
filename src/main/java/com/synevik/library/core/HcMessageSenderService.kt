package com.synevik.library.core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.RemoteInput
import com.synevik.library.repository.remote.RemoteRepository
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.utils.extensions.cancelNotification
import com.synevik.library.utils.hcKoin
import com.synevik.library.utils.logger.SyneVikLogger
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Handles inline replies from chat notifications; it never binds and does its work on the messages
 * sender's coroutine scope.
 */
internal class HcMessageSenderService : Service(), KoinComponent {

    private val messagesSender: MessagesSender by inject(named("hc_sdk"))
    private val remoteRepository: RemoteRepository by inject()

    private fun readChat(itemId: Int, isBroadcast: Boolean) {
        messagesSender.launch {
            try {
                remoteRepository.readChat(itemId, isBroadcast)
            } catch (e: Exception) {
                SyneVikLogger.e("HcMessageSenderService", e)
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
                val text = it.getString("HC_EXTRA_TEXT_REPLY")
                // A missing item id falls back to 0, so the reply, read mark and notification
                // cancel all target id 0.
                val itemId = intent.getIntExtra("HC_EXTRA_ITEM_ID", 0)
                val isBroadcast = intent.getBooleanExtra("HC_IS_BROADCAST", false)

                // A reply with no text is dropped: nothing is sent, marked read or dismissed.
                if (text != null) {
                    messagesSender.sendMessage(itemId, text, isBroadcast = isBroadcast)
                    readChat(itemId, isBroadcast)
                    cancelNotification(itemId)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Resolves injections from the SDK's own Koin instance instead of the global one.
     */
    override fun getKoin(): Koin {
        return hcKoin()
    }

    companion object
}

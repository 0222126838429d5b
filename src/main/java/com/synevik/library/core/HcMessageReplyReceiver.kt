package com.synevik.library.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the inline reply typed into a chat notification and hands it, with the chat id and
 * broadcast flag, to HcMessageSenderService under its reply action.
 */
internal class HcMessageReplyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The copy keeps the reply's clip data, where RemoteInput stores the typed text.
        val service = Intent(intent)
            .setClassName(context, "com.synevik.library.core.HcMessageSenderService")
            .setAction("hc_action_reply")
        context.startService(service)
    }
}

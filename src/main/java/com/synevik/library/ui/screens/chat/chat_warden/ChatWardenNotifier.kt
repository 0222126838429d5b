package com.synevik.library.ui.screens.chat.chat_warden

import android.content.Context
import android.widget.Toast

/**
 * The warden's notifier, for the input strategies: a rejected bot answer's
 * message shown as a short toast.
 */
internal class ChatWardenNotifier(private val context: Context) {

    fun show(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

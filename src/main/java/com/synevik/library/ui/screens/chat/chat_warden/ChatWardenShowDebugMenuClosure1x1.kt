/*
 * Passes a debug action's "type" string to the view model's printDebugMessage. A bundle without
 * that key is ignored.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import android.os.Bundle

import com.synevik.library.utils.views.debug.DebugView

internal class ChatWardenShowDebugMenuClosure1x1(
    private val warden: ChatWarden
) : DebugView.Listener {

    override fun onDebugAction(data: Bundle) {
        val type = data.getString("type") ?: return
        warden.viewModel.printDebugMessage(type)
    }
}

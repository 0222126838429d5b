/*
 * Listens for push-notification broadcasts while the chat screen is shown and checks whether the
 * push belongs to the chat that is already open. When it does, it sets the result code to
 * RESULT_CANCELED, which receivers later in an ordered broadcast can read.
 */
package com.synevik.library.ui.screens.chat.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.synevik.library.core.HcNotificationResultReceiver
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.utils.constants.isValidId

internal class HcChatFragmentGetNotificationResultReceiverClosure(private val fragment: HcChatFragment) : HcNotificationResultReceiver(null) {
    override fun onReceive(context: Context, intent: Intent) {
        (intent.getParcelableExtra<HCPushDataModel?>("data"))?.let { data ->
            val viewModel = fragment.viewModel

            val chatIdFromPush = data.chatId()
            val chatIdFromViewModel = viewModel.getChatId()

            // The validity check stops an unset view-model id from matching a push that carries
            // the same value; a missing "data" extra leaves the result unchanged.
            if (chatIdFromViewModel.isValidId() && chatIdFromPush == chatIdFromViewModel) {
                resultCode = Activity.RESULT_CANCELED
            }
        }
    }
}

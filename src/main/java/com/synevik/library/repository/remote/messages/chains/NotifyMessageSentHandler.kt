package com.synevik.library.repository.remote.messages.chains

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.synevik.library.R
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToSendModelMapper
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.extensions.showPushNotification
import kotlinx.coroutines.flow.MutableSharedFlow

internal abstract class NotifyMessageSentHandler(
    private val context: Context
) : BaseMessageHandler() {

    /**
     * Final and never calls super, so this handler ends the chain: it returns true once the
     * notification is shown, and no later handler runs.
     */
    final override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        return this.notifyMessageSent(model)
    }

    private suspend fun NotifyMessageSentHandler.notifyMessageSent(
        model: MessageOutModel
    ): Boolean {
        val reply = MessageOutModelToSendModelMapper().map(model)
        // The push text is empty and the title is the processing string, while the mapped message
        // and sender type go in data for the reply notification.
        context.showPushNotification(
            HCPushDataModel(
                type = HCPushDataModel.PushType.REPLY,
                text = "",
                title = context.getString(R.string.hc_processing),
                data = reply.getMessage(),
                chatId = model.chatId,
                senderType = reply.getSenderType()
            )
        )
        return true
    }
}

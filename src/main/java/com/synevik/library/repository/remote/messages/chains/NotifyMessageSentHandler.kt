package com.synevik.library.repository.remote.messages.chains

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.synevik.library.R
import com.synevik.library.repository.models.mappers.messages.MessageOutModelToSendModelMapper
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.extensions.sendNotificationBroadcast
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
        // The title is the processing string; the sent text and its sender go with it, so the
        // chat's notification shows the reply.
        sendNotificationBroadcast(
            context,
            HCPushDataModel(
                type = HCPushDataModel.PushType.REPLY,
                authorName = context.getString(R.string.hc_processing),
                text = reply.text,
                chatId = model.chatId,
                from = reply.from
            )
        )
        return true
    }
}

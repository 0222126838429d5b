/*
 * Acts as one step in a message handler chain. For an outgoing message with a non-negative id, it
 * asks the API to update that message and emits a MessagesSent event with the converted result.
 * Otherwise, or when the API returns no data, it passes the model to the base handler.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.remote.messages.model.MessageUpdateModel
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class UpdateMessageModelHandler(
    private val api: HcApi,
    logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        // A negative id skips the API call and the event.
        if (model.id < 0) {
            return super.handle(model, flow, owner)
        }
        val result = api.updateMessageAsync(
            model.chatId, model.id, MessageUpdateModel(
                model.id
            )
        )
        with(result.data ?: return super.handle(model, flow, owner)) {
            flow.emit(
                MessagesSender.SendEvent.MessagesSent(
                    model.chatId,
                    toMessageModel()
                )
            )
            // Returning true ends handling here, without calling the base handler.
            return true
        }
    }
}

package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.UploadWarden
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CreateTempMessageHandler(
    private val uploadWarden: UploadWarden,
    private val messageSenderCache: MessageSenderCache,
    logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        // The uris of this message's attachments are recorded as skipped; an empty list adds
        // nothing.
        val tempIds = model.getAttachmentUris().map { it.uri.toString() }
        uploadWarden.skippedUris.addAll(tempIds)

        // The temp message parts are emitted before the chain goes on, so the message shows up
        // before sending finishes.
        val messageParts = model.toMessageModel()
        flow.emit(MessagesSender.SendEvent.TempMessageDataCreated(model.chatId, listOf(messageParts)))

        return super.handle(model, flow, owner)
    }
}

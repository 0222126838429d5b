package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.UploadWarden
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CreateTempMessageForNewChatHandler(
    private val uploadWarden: UploadWarden,
    private val messageSenderCache: MessageSenderCache,
    logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        // A valid chat id means the chat already exists, so this handler only passes the model on;
        // temp data is built only for a chat not yet created.
        if (model.chatId.isValidId()) return super.handle(model, flow, owner)

        // Every message cached under the not-yet-valid chat id is shown as temporary content, not
        // just the current model.
        val cachedMessages = messageSenderCache.getMessages()
        val messageParts = cachedMessages.map { it.toMessageModel() }

        val tempIds = mutableListOf<String>()

        cachedMessages.forEach { cachedMessage ->
            tempIds += cachedMessage.getAttachmentUris().map { it.uri.toString() }
        }

        // Local file uris of the cached messages are marked skipped before the event is emitted,
        // so the temp copies shown are not uploaded as separate files.
        uploadWarden.skippedUris.addAll(tempIds)

        flow.emit(
            MessagesSender.SendEvent.TempMessageDataCreated(
                model.chatId,
                messageParts
            )
        )
        return super.handle(model, flow, owner)
    }
}

package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.mappers.messages.content.MessagePartsToContentMapper
import com.synevik.library.repository.models.mappers.messages.content.OutFilesToContentBundle
import com.synevik.library.repository.remote.messages.model.MessageContentBundle
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.remote.messages.model.MessageSendModel
import com.synevik.library.utils.Mapper

/**
 * Turns a locally created message into the request body used to send it.
 */
internal class MessageOutModelToSendModelMapper : Mapper<MessageOutModel, MessageSendModel> {

    override suspend fun map(from: MessageOutModel): MessageSendModel {
        val chatId = from.chatId
        val files = from.files
        val sendModel = MessageSendModel(
            from.conversationId,
            chatId,
            from.channel,
            from.senderType,
            from.tmpId,
            files?.map { outFile ->
                MessageSendModel.File(
                    outFile.size,
                    outFile.name,
                    outFile.url,
                    outFile.id,
                    outFile.mimeType
                )
            } ?: listOf(),
            from.localId
        )

        // Text from the parts is set first and file text is appended after it, so the file text
        // always comes last.
        val bundle: MessageContentBundle = MessagePartsToContentMapper().map(from.parts)

        if (bundle.content.isNotEmpty()) {
            sendModel.content = bundle.content
            sendModel.formattedText = bundle.formattedText
            sendModel.text = bundle.text

            // Raw text is only sent when a chat id is present; a null or blank id leaves it unset.
            if (!chatId.isNullOrBlank()) {
                sendModel.rawText = bundle.rawText
            }
        } else {
            // A message with no content still sends an empty list.
            sendModel.content = listOf()
        }

        val filesBundle: MessageContentBundle? = files?.let {
            OutFilesToContentBundle().map(it)
        }

        filesBundle?.let {
            // orEmpty keeps a message made only of files from starting with "null".
            sendModel.formattedText = sendModel.formattedText.orEmpty() + filesBundle.formattedText
            sendModel.text = sendModel.text.orEmpty() + filesBundle.text

            if (!chatId.isNullOrBlank()) {
                sendModel.rawText = sendModel.rawText.orEmpty() + filesBundle.rawText
            }
        }

        return sendModel
    }

}

/*
 * Builds the network send model for an outgoing message. Header fields and file descriptors are
 * copied from the out model, and the text bodies are then filled from two content bundles. The
 * bundle built from the message parts sets the content, markdown and plain text. It sets HTML only
 * for a chat id that passes isValidId. When files are present, a second bundle built from them is
 * appended to those texts.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.mappers.messages.content.MessagePartsToContentMapper
import com.synevik.library.repository.models.mappers.messages.content.OutFilesToContentBundle
import com.synevik.library.repository.remote.messages.model.MessageContentBundle
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.remote.messages.model.MessageSendModel
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.constants.isValidId

internal class MessageOutModelToSendModelMapper : Mapper<MessageOutModel, MessageSendModel> {

    override suspend fun map(from: MessageOutModel): MessageSendModel {
        val chatId = from.chatId
        val files = from.files
        val sendModel = MessageSendModel(
            chatId,
            from.emailSubject,
            from.type,
            from.from,
            from.time,
            files?.map { outFile ->
                MessageSendModel.File(
                    outFile.size,
                    outFile.cdnName,
                    outFile.extension,
                    outFile.originalName,
                    outFile.resourceType
                )
            } ?: listOf(),
            from.cid
        )

        // With no content blocks, only content is touched and set to an empty list; the text
        // fields stay as the constructor made them.
        val bundle: MessageContentBundle = MessagePartsToContentMapper().map(from.parts)

        if (bundle.contentBlocks.isNotEmpty()) {
            sendModel.content = bundle.contentBlocks
            sendModel.markdownText = bundle.markdown
            sendModel.text = bundle.plainText

            if (chatId.isValidId()) {
                sendModel.htmlText = bundle.html
            }
        } else {
            sendModel.content = listOf()
        }

        val filesBundle: MessageContentBundle? = files?.let {
            OutFilesToContentBundle().map(it)
        }

        filesBundle?.let {
            // orEmpty lets the file text stand alone when the parts gave no text. For example, a
            // null plain text plus file text "x" yields "x".
            sendModel.markdownText = sendModel.markdownText.orEmpty() + filesBundle.markdown
            sendModel.text = sendModel.text.orEmpty() + filesBundle.plainText

            if (chatId.isValidId()) {
                sendModel.htmlText = sendModel.htmlText.orEmpty() + filesBundle.html
            }
        }

        return sendModel
    }

}

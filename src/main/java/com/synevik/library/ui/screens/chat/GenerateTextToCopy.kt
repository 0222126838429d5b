/*
 * Builds clipboard text from a message's mapped text and its file parts, then emits it as a
 * message event.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.mappers.messages.content.MessagePartsToContentMapper
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart

internal suspend fun generateTextToCopy(message: MessageModel, viewModel: HcChatViewModel) {
    val textMapper = MessagePartsToContentMapper()
    val messageTextContent = textMapper.map(message.parts).text

    val alternatives = StringBuilder()
    message
        .parts
        .filterIsInstance<MessagePart.File>()
        .forEach {
            // Each file part adds one line holding its name and url, so two attachments give two
            // lines after the text.
            alternatives.append(it.file.name + " | " + it.file.url + "\n")
        }
    // A null text becomes empty, so a message with only files starts with a blank line.
    val textToCopy = (messageTextContent ?: "") + "\n" + alternatives

    viewModel.messageEvents.emit(textToCopy)
}

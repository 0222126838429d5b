package com.synevik.library.repository.models.mappers

import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.socket.new_api.MessageSocketEdit
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.Mapper

/**
 * The message mappers the chat screen uses: a server message as the chat shows it, and an edit
 * from the socket as the edited message (its id, chat, text and read flag).
 */
internal class MessageMappers {

    val messageMapper: Mapper<NMessage, MessageModel> = object : Mapper<NMessage, MessageModel> {
        override suspend fun map(input: NMessage): MessageModel = input.toMessageModel()
    }

    val messageChangedMapper: Mapper<MessageSocketEdit, MessageModel> = object : Mapper<MessageSocketEdit, MessageModel> {
        override suspend fun map(input: MessageSocketEdit): MessageModel =
            MessageModel.fromText(input.markdownText ?: input.text).also {
                it.id = input.id
                it.chatId = input.chat
                it.read = input.isRead
                it.isEdited = input.isEdited
            }
    }
}

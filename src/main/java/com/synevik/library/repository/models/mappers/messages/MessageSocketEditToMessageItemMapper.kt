/*
 * Turns a socket edit event into a MessageModel that holds only what an edit carries. That is the
 * id, the deleted and hidden flags, isEdited set to true, and rebuilt parts. Content, when
 * present, is wrapped with the shared content parser and mapped into parts. Files, when present,
 * are mapped to file parts and added after them. All other MessageModel fields keep their
 * defaults.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.mappers.messages.content.NContentItemToMessageContentMapper
import com.synevik.library.repository.models.mappers.messages.content.NFileToMessageFileMapper
import com.synevik.library.repository.models.mappers.messages.utils.TextParsingTools
import com.synevik.library.repository.models.message.MMessageContent
import com.synevik.library.repository.models.socket.new_api.MessageSocketEdit
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.Mapper

internal class MessageSocketEditToMessageItemMapper(
    private val textParsingTools: TextParsingTools,
    private val contentMapper: NContentItemToMessageContentMapper
) : AbstractMessageMapper(),
    Mapper<MessageSocketEdit, MessageModel> {


    suspend fun parse(mapper: NContentItemToMessageContentMapper, from: MessageSocketEdit): MessageModel {
        val resultItem = MessageModel()
        from.apply {
            resultItem.apply {
                // Inside both apply blocks, from names the function parameter, because a parameter
                // takes precedence over the receiver's own from property.
                id = from.id
                isDeleted = from.isDeleted
                isHidden = from.isHidden
                isEdited = true

                with(resultItem) {

                    from.content?.let {
                        val textItems = MMessageContent(
                            it,
                            textParsingTools.contentParser,
                            null
                        )
                        parts.addAll(mapper.map(textItems))
                    }

                    // The file mapper is created per call with userId. Files it returns as null
                    // are dropped before conversion, so the parts list holds only files that were
                    // built.
                    from.files?.let {
                        val mapper = NFileToMessageFileMapper(userId)
                        parts.addAll(
                            toMessageParts(
                                it
                                    .map { nFile ->
                                        mapper.toMessageFile(nFile)
                                    }
                                    .filter { file -> file != null }
                                    .mapNotNull { file -> file }
                            )
                        )
                    }
                }
            }
        }
        return resultItem
    }

    override suspend fun map(from: MessageSocketEdit): MessageModel = parse(contentMapper, from)

}

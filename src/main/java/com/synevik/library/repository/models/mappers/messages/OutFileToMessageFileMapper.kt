/*
 * Converts an outgoing file model into a MessageModel.File through the inherited createFile,
 * passing the same fields as the remote-file mapper plus the extra value and the locale given at
 * construction.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.Mapper

internal class OutFileToMessageFileMapper(
    private val locale: String?
) : AbstractFileMapper(), Mapper<MessageOutModel.File, MessageModel.File> {
    override suspend fun map(file: MessageOutModel.File): MessageModel.File =
        createFile(
            locale,
            file.name,
            file.url,
            file.type,
            file.size,
            file.isImage,
            file.extra,
        )
}

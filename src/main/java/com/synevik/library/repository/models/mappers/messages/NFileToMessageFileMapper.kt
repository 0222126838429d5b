/*
 * Converts a remote file attachment into a MessageModel.File by passing its name, URL, type, size
 * and image flag, plus the constructor's possibly null locale, to the inherited createFile.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.remote.messages.NFile
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.Mapper

internal class NFileToMessageFileMapper(
    private val locale: String?
) : AbstractFileMapper(), Mapper<NFile, MessageModel.File> {
    override suspend fun map(file: NFile): MessageModel.File =
        createFile(
            locale,
            file.name,
            file.url,
            file.type,
            file.size,
            file.isImage,
        )
}

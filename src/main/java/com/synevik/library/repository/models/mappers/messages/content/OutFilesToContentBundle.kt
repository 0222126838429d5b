/*
 * Turns an outgoing message's uploaded files into the plain, markdown and HTML text a message
 * carries, listing the files in input order. Files without a cdnName are dropped first. A file's
 * shown name falls back to its cdnName when originalName is null, so files a.png and b give
 * "a.png\nb\n".
 */
package com.synevik.library.repository.models.mappers.messages.content

import com.synevik.library.repository.remote.messages.model.MessageContentBundle
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.Mapper

/** The text that names a message's uploaded files: one line per file, its name linked to its upload. */
internal class OutFilesToContentBundle : Mapper<List<MessageOutModel.File>, MessageContentBundle> {

    override suspend fun map(input: List<MessageOutModel.File>): MessageContentBundle {
        val files = input.filter { it.cdnName != null }
        return MessageContentBundle(
            plainText = files.joinToString("") { (it.originalName ?: it.cdnName) + "\n" },
            markdown = files.joinToString("") { "[${it.originalName ?: it.cdnName}](${it.cdnName})\n" },
            html = files.joinToString("") { "<a href=\"${it.cdnName}\">${it.originalName ?: it.cdnName}</a><br>" },
            contentBlocks = emptyList()
        )
    }
}

/*
 * Builds copyable text for a message and emits it on the view model's text-to-copy flow. The
 * message text comes from mapping its parts to content, and each file part then adds a line with
 * its name and location.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.repository.models.mappers.messages.content.MessagePartsToContentMapper
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelGenerateTextToCopyClosure(
    private val model: MessageModel,
    private val viewModel: HcChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val content = MessagePartsToContentMapper().map(model.parts)

        val constructedTextPart = content.text

        val builder = StringBuilder()

        // One "name | link" line per attached file
        model.parts
            .filterIsInstance<MessagePart.File>()
            .forEach { part ->
                val file = part.file
                builder.also {
                    // A remote url is preferred. The local uri is used only when there is no url,
                    // and a file with neither adds no line.
                    if (file.url != null) {
                        builder.append(file.name)
                        builder.append(" | ")
                        builder.append(file.url)
                        builder.append("\n")
                    } else {
                        file.uri?.let { attachment ->
                            builder.append(attachment.fileName)
                            builder.append(" | ")
                            // The uri branch takes its name from the attachment's fileName and its
                            // location from the uri path.
                            builder.append(file.uri?.path)
                            builder.append("\n")
                        }
                    }
                }
            }

        // A newline always follows the text. Text "Hi" with one file gives "Hi\nname | url\n", and
        // a message with no text starts with "\n".
        viewModel.textToCopyFlow.emit(
            constructedTextPart
                .orEmpty()
                .plus("\n")
                .plus(builder.toString())
        )
    }
}

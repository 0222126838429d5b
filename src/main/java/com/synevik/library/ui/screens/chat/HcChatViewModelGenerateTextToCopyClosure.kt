/*
 * Builds the clipboard text for one message and emits it on the view model's shared events flow;
 * the coroutine scope it is given goes unused.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import kotlinx.coroutines.CoroutineScope

/** The message's text, then one "name | link" line per attached file, goes to the shared events. */
internal class HcChatViewModelGenerateTextToCopyClosure(
    private val model: MessageModel,
    private val viewModel: HcChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = StringBuilder()
        model.parts.filterIsInstance<MessagePart.File>().forEach { part ->
            val file = part.file
            // The url is preferred over the local uri's path, and a file with neither is left out
            // of the text.
            val link = file.url ?: file.uri?.path ?: return@forEach
            builder.append(file.name).append(" | ").append(link).append("\n")
        }
        // The message text always comes first; for example, text "Hi" with one file "a.pdf" at
        // link u gives "Hi\na.pdf | u\n".
        viewModel.sharedEvents.emit(model.text + "\n" + builder)
    }
}

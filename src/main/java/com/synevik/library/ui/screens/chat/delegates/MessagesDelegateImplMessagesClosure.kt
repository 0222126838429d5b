/*
 * Removes duplicate messages, runs the rest through the delegate's processMessages, then keeps
 * only finished, non-empty messages, newest first.
 */
package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.constants.isValidId

internal class MessagesDelegateImplMessagesClosure(
    private val delegate: MessagesDelegateImpl
) : suspend (List<MessageModel>) -> List<MessageModel> {

    override suspend fun invoke(messages: List<MessageModel>): List<MessageModel> {
        return messages
            .distinctBy {
                // distinctBy keeps the first message per key: id 5 with text "hi" gives "5-hi", id
                // 5 with blank text gives "5", and messages without a valid id are grouped by text
                // alone, so all of those with blank text collapse into one.
                if (it.id.isValidId() && it.text.isNotBlank()) {
                    return@distinctBy "${it.id}-${it.text}"
                } else if (it.id.isValidId()) {
                    return@distinctBy "${it.id}"
                } else {
                    return@distinctBy "${it.text}"
                }
            }
            .let { delegate.processMessages(ArrayList(it)) }
            .asSequence()
            .filter {
                // A message with no text and no attachments stays only when it is synthetic.
                it.status != MessageModel.Status.PROCESSING &&
                        it.status != MessageModel.Status.FAILED &&
                        it.status != MessageModel.Status.USER_QUEUE_POSITION &&
                        it.status != MessageModel.Status.ROUTING_ERROR &&
                        (it.text.isNotBlank() || it.attachments.isNotEmpty() || it.isSynthetic)
            }
            .sortedByDescending { it.createdAt }
            .toList()
    }

}

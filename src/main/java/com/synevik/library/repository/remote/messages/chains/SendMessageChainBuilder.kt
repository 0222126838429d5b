/*
 * Builds a chain of message handlers by linking each added handler after the previous one, then
 * hands an outgoing message model to the first handler.
 */
package com.synevik.library.repository.remote.messages.chains

import com.synevik.library.repository.remote.messages.model.MessageOutModel

internal class SendMessageChainBuilder {

    private var head: BaseMessageHandler? = null
    private var tail: BaseMessageHandler? = null

    fun addHandler(handler: BaseMessageHandler): SendMessageChainBuilder {
        if (head == null) {
            head = handler
        }

        if (tail == null) {
            tail = handler
        } else {
            // The old tail links to the new handler before tail moves, so handlers run in the
            // order added.
            tail!!.setNext(handler)
            tail = handler
        }

        return this
    }

    suspend fun dispatch(model: MessageOutModel) {
        // With no handlers added, head is null and nothing runs.
        head?.handle(model)
    }
}

/*
 * Links message handlers into a singly linked chain and runs a message through it, starting from
 * head. Builder appends each handler at its tail by setting the previous tail's nextHandler, and
 * keeps the first handler added as head. While SendMessageChain.head is null, process only logs
 * and returns a successful null.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SendMessageChain {
    var head: BaseMessageHandler? = null

    /** Runs [model] through the handlers from the head; a handler's failure is the result's error. */
    suspend fun process(
        logger: HcLogger,
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Result<Any?> = runCatching {
        logger.debug("SendMessageChain", "Process message with cid: ${model.cid}")
        head?.handle(model, flow, owner)
    }

    class Builder {
        var head: BaseMessageHandler? = null
            private set
        private var tail: BaseMessageHandler? = null

        fun add(handler: BaseMessageHandler) {
            // Only the first handler added becomes head. Later adds leave head alone and only move
            // the tail.
            if (head == null) {
                head = handler
            }

            val prevTail = tail

            if (prevTail == null) {
                tail = handler
            } else {
                prevTail.nextHandler = handler
                tail = handler
            }
        }
    }

}

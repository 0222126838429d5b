package com.synevik.library.repository.remote.messages.chains

internal class SendMessageChain {
    var head: BaseMessageHandler? = null
        private set

    class Builder {
        private var head: BaseMessageHandler? = null
        private var tail: BaseMessageHandler? = null

        /**
         * Appends to the end; the first handler added becomes head, and each later one is linked
         * as the previous tail's next.
         */
        fun add(handler: BaseMessageHandler) {
            if (head == null) {
                head = handler
            }

            val prevTail = tail

            if (prevTail == null) {
                tail = handler
            } else {
                prevTail.next = handler
                tail = handler
            }
        }
    }

}

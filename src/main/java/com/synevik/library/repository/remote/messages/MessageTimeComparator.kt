package com.synevik.library.repository.remote.messages

import com.synevik.library.repository.remote.messages.model.MessageOutModel

/**
 * Orders outgoing messages by time, earliest first, through compareValues, which sorts a null
 * before values.
 */
internal class MessageTimeComparator : Comparator<MessageOutModel> {
    override fun compare(a: MessageOutModel, b: MessageOutModel) = compareValues(a.time, b.time)
}

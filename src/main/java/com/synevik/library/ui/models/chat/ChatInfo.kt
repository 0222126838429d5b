package com.synevik.library.ui.models.chat

import com.synevik.library.ui.models.messages.MessageModel

class ChatInfo(
    var chatId: Int = -1,

    var heardFrom: Long = 0L,

    var status: Int? = null,

    var createdAt: Long? = 0L,

    var dateToSort: Long = 0L,

    var lastMessageAt: Long = 0L,

    var lastMessage: MessageModel? = null,

    var customer: HcUserModel = HcUserModel(),

    var agent: Int? = null,

    var closedBy: Any? = Any(),

    var lastCustomerSubject: Any? = Any(),

    var notes: Any? = Any(),

    var closedAt: Long? = null,

    var rating: Int? = null,

    var isOnline: Boolean = false,

    var communicatedAgents: MutableSet<Any> = mutableSetOf(),

    var draftMessage: String? = null,

    var unreadMessagesCount: Int = -1,

    var isClosed: Boolean = false,

    var isBroadcast: Boolean = false,

    var isUnreadCounterCleared: Boolean = false,

    var flagAddUnread: Boolean = false,

    var departmentId: Int? = null,
    var applicationId: Int? = null,
    var tags: List<Any>? = null,
    var isLockedByBot: Boolean = false,
    var createdBy: CreatedWith? = null,
) {

    /**
     * Copies only selected fields of the update into this instance in place, then returns this.
     */
    fun mergeFrom(chat: ChatInfo): ChatInfo {
        // Status and isClosed are copied together, and only when the update carries a status.
        if (chat.status != null) {
            status = chat.status
            isClosed = chat.isClosed
        }

        // The set is replaced, not merged, so an empty incoming set clears it.
        communicatedAgents.clear()
        communicatedAgents.addAll(chat.communicatedAgents)
        chat.agent?.run { agent = this }

        // Zero is the default, so an incoming zero counts as unset.
        if (chat.heardFrom > 0) {
            heardFrom = chat.heardFrom
        }

        val unreadMessagesCount = chat.unreadMessagesCount
        // The default -1 marks an unknown count and is ignored.
        if (unreadMessagesCount >= 0) {
            this.unreadMessagesCount = unreadMessagesCount
        }

        // Comes after the copy above, so a clear overrides any incoming count.
        if (chat.isUnreadCounterCleared) {
            this.unreadMessagesCount = 0
        }

        // Only lifts a zero count to 1; a count of 3 stays 3.
        if (chat.flagAddUnread && this.unreadMessagesCount == 0) {
            this.unreadMessagesCount += 1
        }

        chat.lastMessage?.let { lastMessage = MessageModel(it) }

        return this
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ChatInfo)
            customer == other.customer
                    && unreadMessagesCount == other.unreadMessagesCount
                    && isOnline == other.isOnline
                    && lastMessage == other.lastMessage
                    && status == other.agent
                    && heardFrom == other.heardFrom
        else
            false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        return "ChatInfo(id=$chatId, heardFrom=$heardFrom, status=$status, createdAt=$createdAt, dateToSort=$dateToSort, lastMessageAt=$lastMessageAt, lastMessage=$lastMessage, customer=$customer, agent=$agent, closedBy=$closedBy, lastCustomerSubject=$lastCustomerSubject, notes=$notes, closedAt=$closedAt, rating=$rating, isOnline=$isOnline, communicatedAgents=$communicatedAgents, draftMessage=$draftMessage, unreadMessagesCount=$unreadMessagesCount, isClosed=$isClosed, isBroadcast=$isBroadcast, isUnreadCounterCleared=$isUnreadCounterCleared, flagAddUnread=$flagAddUnread, departmentId=$departmentId, applicationId=$applicationId, tags=$tags, isLockedByBot=$isLockedByBot, createdBy=$createdBy)"
    }

    companion object {}

    enum class CreatedWith(val value: String) {
        CUSTOMER_MESSAGE("customer_message"),
        AGENT_MESSAGE("agent_message"),
        BROADCAST_REPLY("broadcast_reply");

        companion object {
            /**
             * Returns null for a null or unrecognised value.
             */
            fun findByValue(typeValue: String?): CreatedWith? {
                return values().firstOrNull { it.value == typeValue }
            }
        }
    }
}

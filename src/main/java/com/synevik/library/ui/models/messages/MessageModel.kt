package com.synevik.library.ui.models.messages

import android.os.Parcelable
import com.synevik.library.utils.uri.SUri
import kotlinx.parcelize.Parcelize

/**
 * One chat message as the screens show it: built by the message mappers from server messages,
 * outgoing messages and socket edits, and by the chat wardens for local ones.
 */
data class MessageModel(
    var id: Int = -1,
    var text: String = "",
    var chatId: Int = -1,
    var parts: MutableList<MessagePart> = ArrayList(),
    var type: MessageTypes = MessageTypes.NONE,
    var from: From = From.SYSTEM,
    var createdAt: Long = 0L,
    var cid: String = "",
    var localId: String? = null,
    var authorId: Int? = null,
    var agent: Int? = null,
    var subject: String? = null,
    var botParameters: BotParameters? = null,
    var tech: Tech? = null,
    var broadcast: Broadcast? = null,
    var videoUrl: String? = null,
    var formattedTime: String? = null,
    var error: String? = null,
    var status: Status? = null,
    var isHidden: Boolean = false,
    var isBotReply: Boolean = false,
    var isBot: Boolean = false,
    var isPrivate: Boolean = false,
    var isEdited: Boolean = false,
    var isDeleted: Boolean = false,
    var isEmail: Boolean = false,
    var isOutgoing: Boolean = false,
    var read: Boolean = false,
    var isError: Boolean = false,
    var dateCreation: Long = 0L,
    /** Where the message stands in a run of messages from one sender, as the list groups them. */
    var position: HCPosition = HCPosition.NONE,
    /** Its text reads right to left. */
    var rtl: Boolean = false,
    /** The list shows the date above this message (the first of its day). */
    var showDateAbove: Boolean = false,
) {
    /** A copy of [other], with its own list of parts. */
    constructor(other: MessageModel) : this() {
        id = other.id
        text = other.text
        chatId = other.chatId
        parts = ArrayList(other.parts)
        type = other.type
        from = other.from
        createdAt = other.createdAt
        cid = other.cid
        localId = other.localId
        authorId = other.authorId
        agent = other.agent
        subject = other.subject
        botParameters = other.botParameters
        tech = other.tech
        broadcast = other.broadcast
        videoUrl = other.videoUrl
        formattedTime = other.formattedTime
        error = other.error
        status = other.status
        isHidden = other.isHidden
        isBotReply = other.isBotReply
        isBot = other.isBot
        isPrivate = other.isPrivate
        isEdited = other.isEdited
        isDeleted = other.isDeleted
        isEmail = other.isEmail
        isOutgoing = other.isOutgoing
        read = other.read
        isError = other.isError
        dateCreation = other.dateCreation
        position = other.position
        rtl = other.rtl
        showDateAbove = other.showDateAbove
        isUnsent = other.isUnsent
    }

    /**
     * The same message as the server or the sender now has it ([other]), keeping what only this
     * copy knows: the local id, and the parts when [other] comes without any.
     */
    fun merge(other: MessageModel): MessageModel = other.copy(
        localId = other.localId ?: localId,
        parts = if (other.parts.isEmpty()) parts else other.parts,
    )

    /** Still in the sender's cache, not yet on the server. */
    var isUnsent: Boolean = false

    /** A copy without its parts, shown while its chat is being created. */
    fun cloneWithoutContent() = MessageModel(this).apply { parts = ArrayList(); status = Status.PROCESSING }

    /** A copy without its parts, once its chat is created. */
    fun cloneWithoutContentCreated() = MessageModel(this).apply { parts = ArrayList(); status = null }

    /** A copy without its parts, when its chat could not be created. */
    fun cloneWithoutContentError() = MessageModel(this).apply { parts = ArrayList(); status = Status.FAILED; isError = true }

    enum class From(val value: String) {
        CUSTOMER("customer"),
        AGENT("agent"),
        TECH("tech"),
        SYSTEM("system");

        companion object {
            /** Unknown or missing senders count as system. */
            fun fromString(text: String?): From =
                entries.firstOrNull { it.value.equals(text, ignoreCase = true) } ?: SYSTEM
        }
    }

    enum class Status { PROCESSING, FAILED, ROUTING_ERROR, USER_QUEUE_POSITION }

    data class AnswerVariant(
        val id: String? = null,
        val text: String? = null,
        val field: String? = id,
    )

    /** What a bot asks with a message: the answer type, its variants and the workflow it belongs to. */
    data class BotParameters(
        val variants: List<AnswerVariant>? = null,
        val namespace: String? = null,
        val workflow: String? = null,
        val token: String? = null,
        val tag: String? = null,
        val fieldType: FieldType = FieldType.NONE,
        val workflowId: String? = workflow,
        val replyId: String? = null,
        val aiSummarizationCommand: String? = null,
        // Read by the chat warden's input strategies; nothing fills them yet.
        val title: String? = null,
        val hint: String? = null,
        val isFinal: Boolean = false,
    ) {
        val answerVariants: List<AnswerVariant>
            get() = variants.orEmpty()

        enum class FieldType {
            NONE, STRING, URL, DATE, BOOLEAN, FLOAT, INT, COLLECTION, BLOCK_INPUT, AI, AI_COMMUNICATION,
            // The chat warden's date strategy handles these two; nothing maps them yet.
            TIME, DATE_AND_TIME
        }
    }

    data class Broadcast(val id: Int, val type: Type) {
        enum class Type {
            NONE, AUTO, MANUAL, MANUAL_CHAT, MANUAL_EMAIL, PRIVATE, PROACTIVE, TARGETED,
            SENT_BY_EMAIL_REPLY, UNSEEN_RESENT
        }
    }

    /** Chat state carried by a tech message: agent, department, rating and auto-close. */
    data class Tech(
        val agentId: Int? = null,
        val agent: String? = null,
        val departmentId: Int? = null,
        val department: String? = null,
        val rating: Int? = null,
        val ratingType: Int = 3,
        val isRatingInverted: Boolean = false,
        val status: Int? = null,
        val closedAt: Long? = null,
        val assignedBy: Int? = null,
        val autoClose: Boolean? = null,
    )

    @Parcelize
    data class File(
        val name: String?,
        val mimeType: String?,
        val data: String,
        val size: Long,
        var uri: SUri?,
        val type: Type,
        var url: String? = null,
    ) : Parcelable {
        enum class Type { NONE, FILE, IMAGE }
    }

    @Parcelize
    data class Article(
        val articleId: Int = -1,
        val title: String? = null,
        val controlText: String? = null,
        val url: String? = null,
    ) : Parcelable

    @Parcelize
    data class Location(val latitude: Double, val longitude: Double) : Parcelable

    companion object {
        /** A plain text message: its text as one text part. */
        fun fromText(text: String?): MessageModel = MessageModel(text = text.orEmpty()).apply {
            parts.add(MessagePart.Text(text.orEmpty()))
        }
    }
}

/*
 * Holds one chat message as Gson reads it from JSON and turns it into the MessageModel a chat list
 * shows. Derived flags sort the message by its sender, its type string and its broadcast's type
 * and sendingType. A few mutators are the only public way to change the sender, read state, bot
 * reply and type. toMessageModel copies ids, sender and time, picks a row type from the sender and
 * formats the time after setting it. It then adds file parts, first re-reading each loosely typed
 * file entry as an NFile.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.time.TimeData
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.utils.extensions.formatTime

/**
 * createdAt and from are plain constructor parameters that only seed the properties of the same
 * name below, while cid and agent are properties.
 */
internal open class NMessage(
    @SerializedName("cid") var cid: String? = null,
    @SerializedName("agent") val agent: Int? = null,
    createdAt: TimeData = TimeData(),
    from: String = "",
) {
    /**
     * Blank or whitespace text reads back as null, so toMessageModel falls back from blank
     * markdown to text: markdownText "  " with text "hi" gives "hi".
     */
    @SerializedName("markdownText")
    var markdownText: String? = null
        get() = field.takeUnless { it.isNullOrBlank() }

    @SerializedName("text")
    var text: String? = null
        get() = field.takeUnless { it.isNullOrBlank() }

    @SerializedName("id")
    val id: Int = -1

    @SerializedName("broadcastId")
    private val broadcastId: Int? = null

    @SerializedName("subject")
    val subject: String? = null

    @SerializedName("read")
    var isRead = false
        private set

    @SerializedName("createdAt")
    var createdAt: TimeData = createdAt

    @SerializedName("updatedAt")
    private val updatedAt: TimeData? = null

    @SerializedName("notifyByEmail")
    private val notifyByEmail = false

    @SerializedName("edited")
    val isEdited = false

    @SerializedName("customerNotified")
    private val customerNotified = false

    @SerializedName("isResendIfUnseenDisabled")
    private val isResendIfUnseenDisabled: String? = null

    @SerializedName("chat")
    var chat: Int = -1

    @SerializedName("optionSelectionReply")
    var botReply: NBotReply? = null
        private set

    @SerializedName("broadcastChat")
    val broadcastChat: Int? = -1

    @SerializedName("externalId")
    val externalId: String? = null

    @SerializedName("accessibleByCustomers")
    val accessibleByCustomers: Boolean? = null

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("unreadMessagesCount")
    private val unreadMessagesCount = 0

    @SerializedName("from")
    var from: String = from
        private set

    /**
     * With no SerializedName, Gson matches this field by its own name, as it does for attachment
     * and files.
     */
    var techData: NTechData? = null

    var attachment: NMessageAttachment? = null

    @SerializedName("parameters")
    var parameters: NChatBotParameters? = null

    @SerializedName("content")
    val content: List<NContentItem?>? = null

    /**
     * An element may be an NFile or any other parsed form. toMessageModel keeps an NFile as it is,
     * re-reads any other element through a JSON tree and drops null entries.
     */
    var files: List<*>? = null

    @SerializedName("broadcast")
    var broadcast: NBroadcast? = null

    /**
     * True only for an agent's message of type "message" whose customerNotified flag was set in
     * the JSON.
     */
    val isCustomerNotifiedMessage: Boolean
        get() = isFromAgent && "message" == type && customerNotified

    /**
     * Needs all three: an agent broadcast, sendingType 1 and broadcast type 1.
     */
    val isAgentBroadcastKindOne: Boolean
        get() = isAgentBroadcast && broadcast?.sendingType == 1 && isBroadcastKindOne

    fun isTechMessage(): Boolean {
        return "tech" == type
    }

    val isBroadcastKindThree: Boolean
        get() = broadcast?.type == 3

    /**
     * After this, isFromAgent reads false and toMessageModel builds its From from "customer".
     */
    fun markAsFromCustomer() {
        from = "customer"
    }

    fun markAsUnread() {
        isRead = false
    }

    fun removeBotAnswer() {
        botReply = null
    }

    fun markAsOptionSelectionReply() {
        type = "optionSelectionReply"
    }

    val isBroadcastKindOne: Boolean
        get() = broadcast?.type == 1

    val isAgentBroadcastKindTwo: Boolean
        get() = isAgentBroadcast && broadcast?.sendingType == 2

    /**
     * A broadcast counts only when it has an id, so an agent message whose broadcast lacks an id
     * is not an agent broadcast.
     */
    val isAgentBroadcast: Boolean
        get() = isFromAgent && broadcast?.id != null

    val isAgentBroadcastKindTwoOfTypeTwo: Boolean
        get() = isAgentBroadcastKindTwo && broadcast?.type == 2

    fun isEmailType(): Boolean {
        return "email" == type
    }

    val isFromAgent: Boolean
        get() = "agent" == from

    /**
     * A null list and an empty one both count as empty.
     */
    val isContentEmpty: Boolean
        get() = content.isNullOrEmpty()

    /** This message as a chat shows it: its text as one text part and its files, with its ids, sender, time and tech data. */
    fun toMessageModel(): MessageModel = MessageModel.fromText(markdownText ?: text).also {
        it.id = id
        it.chatId = chat
        it.cid = cid.orEmpty()
        it.from = MessageModel.From.fromString(from)
        it.createdAt = createdAt.timestamp
        it.read = isRead
        // the list picks its row by the type and shows the formatted time
        it.type = when (it.from) {
            MessageModel.From.CUSTOMER -> MessageTypes.CONTENT_CUSTOMER
            MessageModel.From.AGENT -> MessageTypes.CONTENT_AGENT
            else -> MessageTypes.SYSTEM
        }
        // This must come after the createdAt assignment, because it formats the model's own
        // timestamp rather than the TimeData.
        it.formattedTime = it.createdAt.formatTime()
        // a tech message's data (a rating request's scale, a rating given)
        it.tech = techData?.let { t -> MessageModel.Tech(t.agentId, t.agentName, t.departmentId, t.departmentName, t.rating, t.ratingType ?: 3, status = t.status) }
        // its files after its text, an image by its name's ending; a
        // message of files alone shows no empty text part
        files?.mapNotNull { e -> e as? NFile ?: Gson().run { fromJson(toJsonTree(e), NFile::class.java) } }?.takeIf { f -> f.isNotEmpty() }?.let { f ->
            if (it.text.isEmpty()) it.parts.clear()
            // These parts go after the text part, which stays unless the text was empty.
            it.parts += f.map { file ->
                val name = file.name.ifEmpty { file.originalFilename }
                // The whole lowercased name must match, with at least one character before the
                // ending and no dot needed: "Logo.PNG" and "screenpng" become images, while "png"
                // alone and "a.pdf" become files.
                if (name.lowercase().matches(Regex(".+(png|jpg|jpeg|gif|svg)"))) MessagePart.Image(file.url, null)
                else MessagePart.File(MessageModel.File(name, file.extension, "", file.size, null, MessageModel.File.Type.FILE, file.url))
            }
        }
    }
}

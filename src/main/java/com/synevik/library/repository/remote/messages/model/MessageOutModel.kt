/*
 * Models one chat message on the client: its content parts, sender role, timing, attachments,
 * department, article and bot answer. The secondary constructor builds an outgoing message from
 * raw send arguments. toMessageModel turns a message into the chat view model, and
 * getAttachmentUris collects the local URIs of its images and files. BotAnswer, Department and
 * File are nested types that carry Gson key names. File also holds a local uri, set either through
 * its uri constructor or through its Builder.
 */
package com.synevik.library.repository.remote.messages.model

import com.google.gson.annotations.SerializedName
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.utils.extensions.formatTime
import com.synevik.library.utils.uri.SUri
import java.util.UUID

internal data class MessageOutModel(
    var emailSubject: String?,
    var contentParts: List<MessagePart>,
    var type: String,
    var from: String,
    var time: String,
    var files: List<File>?,
    var department: Department?,
    var article: KbOutModel?,
    var botAnswer: BotAnswer?,
    var timeMilliseconds: Long,
    var agentId: Int,
    var chatId: Int,
    var id: Int,
    var isBroadcastChat: Boolean,
    private val isPrivate: Boolean,
    var cid: String,
    var customerId: Int?
) {

    /** A new outgoing message as the sender makes it: its text as one text part, a fresh cid. */
    constructor(
        agentId: Int, chatId: Int?, department: Department?, emailSubject: String?, files: List<File>?,
        role: String, xAnonymousId: String?, timeMilliMills: Long, message: String?, isBroadcast: Boolean,
        botAnswer: BotAnswer?
    ) : this(
        emailSubject, listOfNotNull(message?.let { MessagePart.Text(it) }), "", role, "", files, department,
        null, botAnswer, timeMilliMills, agentId, chatId ?: -1, -1, isBroadcast, false, UUID.randomUUID().toString(), null
    ) {
        // Set in the body because xAnonymousId is a class property, not a primary-constructor
        // parameter. The delegated call also turns a null chatId into -1, sets id to -1 and leaves
        // type and time empty.
        this.xAnonymousId = xAnonymousId
    }

    /** The recipient of a delayed message, kept with it until it is sent. */
    var xAnonymousId: String? = null

    /**
     * Read-only aliases onto the primary-constructor properties; isHidden is the public view of
     * the private isPrivate flag.
     */
    val parts get() = contentParts
    val role get() = from
    val knowledgeBase get() = article
    val timeMillis get() = timeMilliseconds
    val isBroadcast get() = isBroadcastChat
    val isHidden get() = isPrivate

    companion object

    /**
     * True when the bot answer's reply has an option or a value. A null answer, variables or reply
     * at any level yields false through the safe calls. For example, Reply(option = null, value =
     * "x") gives true.
     */
    fun hasBotReply(): Boolean {
        return botAnswer?.variables?.reply?.option != null
                || botAnswer?.variables?.reply?.value != null
    }

    /** This message as a chat shows it before the server has it: its parts, outgoing from [from]. */
    fun toMessageModel(): MessageModel = MessageModel(
        text = contentParts.filterIsInstance<MessagePart.Text>().joinToString("\n") { it.value },
        chatId = chatId, parts = ArrayList(contentParts), type = MessageTypes.CONTENT_CUSTOMER,
        from = MessageModel.From.fromString(from), createdAt = timeMilliseconds, cid = cid, isOutgoing = true,
        formattedTime = timeMilliseconds.formatTime()
    )

    /**
     * Image parts come first, in content order, then file uris. Parts or files without a uri are
     * dropped, and a null files list adds nothing. For example, two images (one with a uri) plus
     * one file with a uri give two uris.
     */
    fun getAttachmentUris(): List<SUri> {
        val uris = contentParts.filterIsInstance<MessagePart.Image>()
            .mapNotNull { it.uri }
            .toMutableList()

        uris += files?.mapNotNull { it.uri }.orEmpty()

        return uris
    }

    /**
     * The secondary constructor maps command to query, botOptionValue to option and postBackValue
     * to value, and wraps them with replyId and workflowId in a new Variables.Reply.
     */
    data class BotAnswer(
        @SerializedName("query") var query: String? = null,
        @SerializedName("variables") var variables: Variables? = null,
        @SerializedName("isAiAnswer") var isAiAnswer: Boolean = false
    ) {

        /** A bot reply: the mutation to run and the reply it carries. */
        constructor(
            isAiAnswer: Boolean, command: String?, workflowId: String?, postBackValue: String?,
            botOptionValue: String?, replyId: String?
        ) : this(command, Variables(Variables.Reply(botOptionValue, postBackValue, replyId, workflowId)), isAiAnswer)

        companion object

        class Builder {
            val botAnswer = BotAnswer()
            val variables = Variables()
            val reply = Variables.Reply()

            var isAiAnswer: Boolean = false
        }

        data class Variables(
            @SerializedName("reply") var reply: Reply? = null
        ) {

            data class Reply(
                @SerializedName("option") var option: String? = null,
                @SerializedName("value") var value: String? = null,
                @SerializedName("replyId") var replyId: String? = null,
                @SerializedName("workflowId") var workflowId: String? = null
            )
        }
    }

    class Builder {
        var contentParts: ArrayList<MessagePart>? = null
        var customerId: Int? = null
        var type: String? = null
        var from: String? = null
        var time: String? = null
        var timeMilliseconds: Long = 0
        var files: List<File>? = null
        var agentId: Int = 0
        var chatId: Int = 0
        var isBroadcastChat: Boolean = false
        var department: Department? = null
        var cid: String? = null
        var id: Int? = null
        var botAnswer: BotAnswer? = null
    }

    /**
     * Both fields are private; status is filled from the JSON key "type".
     */
    data class Department(
        @SerializedName("id") private val id: Int,
        @SerializedName("type") private val status: String
    )

    /**
     * Attachment metadata under the server's snake_case keys. Because uri is declared in the body,
     * it is left out of equals, hashCode and copy, so a copied File has a null uri.
     */
    data class File(
        @SerializedName("cdn_name") val cdnName: String? = null,
        @SerializedName("extension") val extension: String? = null,
        @SerializedName("original_filename") val originalName: String? = null,
        @SerializedName("size") val size: Long? = null,
        @SerializedName("resource_type") val resourceType: String? = null
    ) {

        /**
         * A file known only by its local uri; every metadata field stays null.
         */
        constructor(uri: SUri) : this() {
            this.uri = uri
        }

        companion object

        class Builder {
            var cdnName: String? = null
            var extension: String? = null
            var originalName: String? = null
            var size: Long? = null
            var resourceType: String? = null
            var uri: SUri? = null

            // Returns null when no file data was set at all
            fun build(): File? {
                // The uri does not count here: a Builder with only uri set still returns null.
                return if (
                    listOf(
                        cdnName, extension, originalName, size, resourceType
                    ).any { it != null }
                ) {
                    // uri is assigned after construction because it is not a constructor
                    // parameter.
                    File(cdnName, extension, originalName, size, resourceType)
                        .apply { uri = this@Builder.uri }
                } else {
                    null
                }
            }
        }

        /**
         * Local uri, set by the uri constructor or by Builder.build; getAttachmentUris reads it.
         */
        var uri: SUri? = null
    }
}

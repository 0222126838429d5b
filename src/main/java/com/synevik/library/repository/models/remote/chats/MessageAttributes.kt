/*
 * Gson model for the attribute block of a chat message, covering its author, body text, flags,
 * attachments and timing. Every field starts null, so keys missing from the JSON leave it null.
 * Fields typed Any? or List<Any?> accept any JSON shape, which Gson turns into maps, lists,
 * strings, Doubles or booleans.
 */
package com.synevik.library.repository.models.remote.chats

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageAttributes {
    @SerializedName(value = "agent_id")
    @Expose
    var agentId: Int? = null

    /**
     * Elements are untyped, so a JSON object here arrives as a map that callers must cast.
     */
    @SerializedName(value = "attachments")
    @Expose
    var attachments: List<Any?>? = null

    @SerializedName(value = "author_name")
    @Expose
    var authorName: String? = null

    @SerializedName(value = "avatar")
    @Expose
    var avatar: String? = null

    @SerializedName(value = "broadcast")
    @Expose
    var broadcast: Any? = null

    @SerializedName(value = "conversation_id")
    @Expose
    var conversationId: Int? = null

    @SerializedName(value = "customer_notified")
    @Expose
    var customerNotified: Boolean? = null

    @SerializedName(value = "file")
    @Expose
    var file: List<Any?>? = null

    @SerializedName(value = "from")
    @Expose
    var from: String? = null

    /**
     * The body can arrive as HTML, Markdown and plain text, and each form is filled on its own.
     */
    @SerializedName(value = "html_text")
    @Expose
    var htmlText: String? = null

    @SerializedName(value = "is_private")
    @Expose
    var isPrivate: Boolean? = null

    @SerializedName(value = "markdown_text")
    @Expose
    var markdownText: String? = null

    @SerializedName(value = "metadata")
    @Expose
    var metadata: List<Any?>? = null

    @SerializedName(value = "notify_by_email")
    @Expose
    var notifyByEmail: Boolean? = null

    @SerializedName(value = "read")
    @Expose
    var read: Boolean? = null

    @SerializedName(value = "sending_type")
    @Expose
    var sendingType: Boolean? = null

    @SerializedName(value = "subject")
    @Expose
    var subject: String? = null

    @SerializedName(value = "text")
    @Expose
    var text: String? = null

    /**
     * Kept as the raw JSON string, with no parsing done here.
     */
    @SerializedName(value = "time")
    @Expose
    var time: String? = null

    @SerializedName(value = "updated")
    @Expose
    var updated: Any? = null
}

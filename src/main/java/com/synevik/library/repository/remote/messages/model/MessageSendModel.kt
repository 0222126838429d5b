/*
 * Outgoing message body for Gson. The constructor takes the chat id, subject, type, sender,
 * creation time, files and client cid, and the files list goes under the singular key "file".
 * Text, markdown, email, HTML and structured content are set as properties after construction. The
 * sender defaults to "agent".
 */
package com.synevik.library.repository.remote.messages.model

import com.google.gson.annotations.SerializedName

internal class MessageSendModel(
    @SerializedName("chat") private val chatId: Int? = null,
    @SerializedName("subject") private val emailSubject: String? = null,
    @SerializedName("type") private val type: String = "",
    @SerializedName("from") val from: String = "agent",
    @SerializedName("createdAt") private val createdAt: String = "",
    @SerializedName("file") private val files: List<File>? = null,

    @SerializedName("cid") private val cid: String = ""
) {

    @SerializedName("text") var text: String? = null
    @SerializedName("markdownText") var markdownText: String? = null
    @SerializedName("emailText") private var emailText: String? = null
    @SerializedName("htmlText") var htmlText: String? = null
    @SerializedName("content") var content: List<SendContentItem>? = null

    /**
     * Mirrors the keys of MessageOutModel.File, but has no uri and keeps every field private.
     */
    class File(
        @SerializedName("size") private val size: Long? = null,
        @SerializedName("cdn_name") private val cdnName: String? = null,
        @SerializedName("extension") private val extension: String? = null,
        @SerializedName("original_filename") private val originalName: String? = null,
        @SerializedName("resource_type") private val resourceType: String? = null
    )
}

/*
 * Gson payload of a socket message edit. It carries the message's ids, flags and content, plus
 * text in several formats declared in the class body.
 */
package com.synevik.library.repository.models.socket.new_api

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.messages.NContentItem
import com.synevik.library.repository.models.remote.messages.NFile

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * uses it, and missing keys keep their defaults, e.g. id 0 and updatedAt "". An explicit JSON null
 * can still put null into a non-null String field.
 */
internal data class MessageSocketEdit(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("read")
    val isRead: Boolean = false,
    @SerializedName("updatedAt")
    val updatedAt: String = "",
    @SerializedName("chat")
    val chat: Int = 0,
    @SerializedName("edited")
    val isEdited: Boolean = false,
    @SerializedName("customerName")
    val customerName: String = "",
    @SerializedName("content")
    val content: List<NContentItem>? = null,
    @SerializedName("file")
    var files: List<NFile>? = null,
) {
    // Not part of equals/hashCode/toString
    @SerializedName("text")
    val text: String? = ""

    /**
     * Gson fills these body fields by reflection even though they are not constructor parameters.
     */
    @SerializedName("htmlText")
    var htmlText: String? = null

    @SerializedName("markdownText")
    var markdownText: String? = null

    @SerializedName("emailText")
    var emailText: String? = null
}

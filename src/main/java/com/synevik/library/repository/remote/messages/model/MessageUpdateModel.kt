/*
 * Edit payload for Gson that names a message by id and carries new text, markdown, email, HTML and
 * content. Every field is private and starts as null, and content here is a single string rather
 * than a list.
 */
package com.synevik.library.repository.remote.messages.model

import com.google.gson.annotations.SerializedName

internal class MessageUpdateModel(
    @SerializedName("id") private var id: Int? = null
) {
    @SerializedName("text") private var text: String? = null
    @SerializedName("markdownText") private var markdownText: String? = null
    @SerializedName("emailText") private var emailText: String? = null
    @SerializedName("htmlText") private var htmlText: String? = null
    @SerializedName("content") private var content: String? = null
}

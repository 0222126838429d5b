/*
 * Holds the optional settings a chat-bot message may carry, such as choice options, workflow,
 * input field type, placeholder and path. Every field is nullable and defaults to null, and the
 * "aiAgent" key is read into aiAgentId.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName

internal data class NChatBotParameters(
    @SerializedName("options") val options: List<Option>? = null,
    @SerializedName("option") val option: String? = null,
    @SerializedName("workflow") val workflow: String? = null,
    @SerializedName("fieldType") val fieldType: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("aiAgent") val aiAgentId: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("showInput") val showInput: Boolean? = null,
    @SerializedName("path") val path: List<String>? = null,
) {
    /**
     * One choice entry, declared with non-null id and value strings and no defaults.
     */
    data class Option(
        @SerializedName("id") val id: String,
        @SerializedName("value") val value: String,
    )
}

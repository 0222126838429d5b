/*
 * Gson model for one pre-chat field entry, mapping snake_case JSON keys to properties.
 */
package com.synevik.library.repository.models.remote.application.prechat

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
internal data class NPreChatSettingItem(
    @SerializedName("attribute")
    val attribute: String = "",
    @SerializedName("visible")
    val visible: Boolean = false,
    @SerializedName("required")
    val required: Boolean = false,
    @SerializedName("phrase_key")
    val phraseKey: String = ""
)

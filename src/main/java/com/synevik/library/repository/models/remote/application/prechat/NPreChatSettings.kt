/*
 * Gson model for the pre-chat block: an enable flag and its field entries.
 */
package com.synevik.library.repository.models.remote.application.prechat

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, it is disabled and has no entries.
 */
internal data class NPreChatSettings(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("settings")
    val settings: List<NPreChatSettingItem> = emptyList()
)

/*
 * Describes one agent entry from the agents map, with a default for every field.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.SerializedName

/**
 * Flags default to false and id to 0, so a missing online, disabled or visibility key reads as
 * false rather than leaving the agent unbuilt.
 */
internal data class NApplicationAgent(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("role")
    private val role: String = "",
    @SerializedName("full_name")
    val fullName: String = "",
    @SerializedName("locale")
    private val locale: String = "",
    @SerializedName("is_online")
    val isOnline: Boolean = false,
    @SerializedName("is_disabled")
    val isDisabled: Boolean = false,
    @SerializedName("is_visible")
    val isVisible: Boolean = false,
    @SerializedName("visible_in_chat")
    val isVisibleInChat: Boolean = false
)

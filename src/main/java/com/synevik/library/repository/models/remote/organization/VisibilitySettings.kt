/*
 * Holds four visibility flags for Gson. Each is false unless the JSON supplies true, and Gson also
 * accepts a quoted string such as "true".
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class VisibilitySettings(
    @SerializedName("team_online_status")
    val teamOnlineStatus: Boolean = false,
    @SerializedName("chat_visibility_status")
    val chatVisibilityStatus: Boolean = false,
    @SerializedName("import_users_status")
    val importUsersStatus: Boolean = false,
    @SerializedName("white_label_status")
    val whiteLabelStatus: Boolean = false
)

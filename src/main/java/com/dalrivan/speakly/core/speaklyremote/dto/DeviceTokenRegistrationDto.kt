/*
 * Gson names the fields token, platform and app_instance_id; only app_instance_id may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class DeviceTokenRegistrationDto(
    @SerializedName("token") val token: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("app_instance_id") val appInstanceId: String?
)

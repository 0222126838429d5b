/*
 * Models operating hours for Gson: the hours map pairs each JSON key with an NOperatingDay, and
 * the timezone stays a raw string. Every parameter has a default, so Kotlin generates a no-arg
 * constructor and absent keys keep those defaults.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class NOperatingHours(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("timezone")
    val timezone: String = "",
    @SerializedName("hours")
    val hours: Map<String, NOperatingDay> = emptyMap(),
    @SerializedName("allow_manual_switching")
    val allowManualSwitching: Boolean = false,
    @SerializedName("disable_notifications_outside_operating_hours")
    val disableNotificationsOutsideOperatingHours: Boolean = false
)

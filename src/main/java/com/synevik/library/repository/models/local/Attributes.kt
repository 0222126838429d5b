/*
 * Gson model of device attributes under a device's "attributes" key: identifiers, hardware and OS
 * details, locale, timezone, app and SDK versions, network, storage, memory and a jailbreak flag.
 */
package com.synevik.library.repository.models.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Attributes {

    @SerializedName("device_id")
    @Expose
    var id: String? = null

    /**
     * Non-null with a default of 0, unlike the other fields, which stay null until set.
     */
    @SerializedName("sessions")
    @Expose
    var sessions: Int = 0

    @SerializedName("device_model")
    @Expose
    var deviceModel: String? = null

    @SerializedName("device_manufacturer")
    @Expose
    var deviceManufacturer: String? = null

    @SerializedName("os_version")
    @Expose
    var osVersion: String? = null

    @SerializedName("locale")
    @Expose
    var locale: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("first_launch")
    @Expose
    var firstLaunch: String? = null

    @SerializedName("last_seen")
    @Expose
    var lastSeen: String? = null

    @SerializedName("sdk_version")
    @Expose
    var sdkVersion: String? = null

    @SerializedName("app_version")
    @Expose
    var appVersion: String? = null

    @SerializedName("network")
    @Expose
    var network: String? = null

    /**
     * Space and memory values are Long, so sizes beyond the Int range fit.
     */
    @SerializedName("device_total_space")
    @Expose
    var deviceTotalSpace: Long? = null

    @SerializedName("device_free_space")
    @Expose
    var deviceFreeSpace: Long? = null

    @SerializedName("jailbroken")
    @Expose
    var jailbroken: Boolean? = null

    @SerializedName("device_free_memory")
    @Expose
    var deviceFreeMemory: Long? = null

    /**
     * Overwrites sdkVersion with the fixed string below, replacing any value already set.
     */
    fun useDefaultSdkVersion() {
        sdkVersion = "3.4.8"
    }
}

/*
 * Top-level envelope that Gson fills with the device under "data" and the related records under
 * "included".
 */
package com.synevik.library.repository.models.remote.device

import com.google.gson.annotations.SerializedName

/**
 * The outer "included" is typed, so each entry becomes an Included whose attributes are read as
 * HCUser.
 */
data class DeviceResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("included")
    var included: List<Included>?
)

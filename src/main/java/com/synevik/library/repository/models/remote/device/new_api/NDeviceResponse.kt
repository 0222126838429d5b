package com.synevik.library.repository.models.remote.device.new_api

import com.google.gson.annotations.SerializedName
import com.synevik.library.core.models.user.HCUser

/**
 * The device record as the server keeps it, with the records it links to under "included" (the
 * customer among them, typed "customers").
 */
data class NDeviceResponse(
    @SerializedName("data") val data: Data = Data(),
    @SerializedName("included") val included: List<Included> = emptyList()
) {
    data class Data(
        @SerializedName("id") val id: Int = -1,
        @SerializedName("type") val type: String? = null
    )

    data class Included(
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("attributes") val attributes: HCUser? = null
    ) {
        val numericId: Int?
            get() = id?.toIntOrNull()
    }
}

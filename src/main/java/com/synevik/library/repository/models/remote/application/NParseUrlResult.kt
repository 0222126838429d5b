package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.SerializedName

/**
 * What the server found behind a link: its type, and for links to a workspace its port and name.
 */
data class NParseUrlResult(
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("type") val type: String? = null,
        @SerializedName("port") val port: Int? = null,
        @SerializedName("name") val name: String? = null,
    )
}

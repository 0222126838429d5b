/*
 * Gson model of the device object held under the response's "data" key; because its own "included"
 * is typed List<Any>, Gson fills it with untyped maps, lists and primitives.
 */
package com.synevik.library.repository.models.remote.device

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("attributes")
    var attributes: SecretAttributes?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("included")
    var included: List<Any>?,
    @SerializedName("relationships")
    var relationships: Relationships?,
    @SerializedName("type")
    var type: String?
)

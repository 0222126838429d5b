/*
 * One entry of the response's included list, holding an id and a type string.
 */
package com.synevik.library.repository.models.remote.device

import com.google.gson.annotations.SerializedName
import com.synevik.library.core.models.user.HCUser

/**
 * Gson maps the entry's "attributes" object straight onto HCUser, so its keys must match HCUser's
 * fields.
 */
data class Included(
    @SerializedName("attributes")
    var attributes: HCUser?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("type")
    var type: String?
)

/*
 * Gson model of a device record: the constructor's attributes fill the public attributes property,
 * while type and relationships start null and are private.
 */
package com.synevik.library.repository.models.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DeviceData (
    attributes: Attributes? = null
) {

    @SerializedName("type")
    @Expose
    private var type: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: Attributes? = attributes

    @SerializedName("relationships")
    @Expose
    private var relationships: Relationships? = null
}

/*
 * Gson envelope holding a DeviceData under the "data" key; it defaults to null.
 */
package com.synevik.library.repository.models.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Device (

    @SerializedName("data")
    @Expose
    var data: DeviceData? = null
)

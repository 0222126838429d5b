/*
 * Gson model wrapping ApplicationData under the "data" key; the field is private with no
 * accessors.
 */
package com.synevik.library.repository.models.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Application {

    @SerializedName("data")
    @Expose
    private var data: ApplicationData? = null
}

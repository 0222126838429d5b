/*
 * Gson model linking a device record to an Application under the "application" key.
 */
package com.synevik.library.repository.models.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Relationships {

    @SerializedName("application")
    @Expose
    private var application: Application? = null
}

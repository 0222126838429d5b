/*
 * Models the "data" object of the application response, whose attributes carry the settings
 * NApplicationResponse reads.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ApplicationData {

    @Expose
    @SerializedName("type")
    private val type: String? = null
    @Expose
    @SerializedName("id")
    private val id: Int? = null
    /**
     * May be null; every NApplicationResponse getter then uses its own default.
     */
    @Expose
    @SerializedName("attributes")
    val attributes: AppAttributes? = null
    @Expose
    @SerializedName("customer_authentication_secret")
    private val customerAuthenticationSecret: String? = null

}

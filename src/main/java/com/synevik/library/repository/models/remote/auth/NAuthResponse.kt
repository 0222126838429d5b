/*
 * Gson model that wraps token data with an optional customer id.
 */
package com.synevik.library.repository.models.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * data defaults to an empty NAuthData, and customerId stays null unless set.
 */
internal data class NAuthResponse(
    @SerializedName("data")
    val data: NAuthData = NAuthData(),
    @SerializedName("customer_id")
    val customerId: Int? = null,
)

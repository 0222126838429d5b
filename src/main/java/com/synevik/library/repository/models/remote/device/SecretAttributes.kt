/*
 * Attribute block of the device with city, country and secret strings.
 */
package com.synevik.library.repository.models.remote.device

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class SecretAttributes(
    @SerializedName("city")
    var city: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("secret")
    var secret: String?
)

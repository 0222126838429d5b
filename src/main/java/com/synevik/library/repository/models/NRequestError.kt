/*
 * Gson model of an error body with optional message and code strings.
 */
package com.synevik.library.repository.models

import com.google.gson.annotations.SerializedName

internal data class NRequestError(
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: String?,
)

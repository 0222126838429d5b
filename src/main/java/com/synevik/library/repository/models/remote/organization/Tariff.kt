/*
 * Models a tariff for Gson as a type, a numeric id and AttributesX, with absent keys giving empty,
 * zero or default values.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class Tariff(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("attributes")
    val attributes: AttributesX = AttributesX()
)

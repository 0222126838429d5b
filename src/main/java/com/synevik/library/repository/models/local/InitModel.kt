/*
 * Data class of organization, id and secret mapped by Gson, with equality, hashing and copy
 * generated from those three fields.
 */
package com.synevik.library.repository.models.local

import com.google.gson.annotations.SerializedName

internal data class InitModel(
    @SerializedName("organization")
    var organization: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("secret")
    var secret: String
)

/*
 * One department from the server; missing fields default to id -1 and an empty name.
 */
package com.synevik.library.repository.models.remote.departments

import com.google.gson.annotations.SerializedName

data class NDepartment(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("name") val name: String = ""
)

/*
 * Gson maps this profile's snake_case JSON keys, such as first_name, onto camelCase properties.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys stay null.
 */
data class UserProfileDto(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("old_password") val oldPassword: String?,
    @SerializedName("password") val password: String?
)

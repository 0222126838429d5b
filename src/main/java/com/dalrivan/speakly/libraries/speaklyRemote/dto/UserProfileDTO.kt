/*
 * Maps a user profile with Gson: name, email, gender and birthday, plus an old and new password
 * pair; all fields may be null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

data class UserProfileDTO (

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("birthday")
    val birthday: String?,

    @SerializedName("old_password")
    val oldPassword: String?,

    @SerializedName("password")
    val password: String?

)

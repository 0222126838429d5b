/*
 * Email-and-password form for connecting a guest account. The JSON keys come from SerializedName,
 * so renaming a Kotlin property does not change the field names sent to the server.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuestConnectFormDto(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("community_token")
    val communityToken: String?
) : Serializable  {

    // The last name is never sent and always stays null.
    constructor(
        email: String,
        password: String,
        firstName: String,
        communityToken: String?
    ) : this(email, password, firstName, null, communityToken)
}

/*
 * Holds the session token that Gson reads from an authentication response body.
 */
package com.synevik.library.repository.models.remote.knowledge_base.authentication

import com.google.gson.annotations.SerializedName

data class NKbAuthenticationResponse(
    @SerializedName("sessionToken") var sessionToken: String
)

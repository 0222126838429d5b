/*
 * Token saved as JSON that reports expiry from its creation time and prints as "Bearer " followed
 * by the token string.
 */
package com.synevik.library.repository.storage.local.token

import com.google.gson.annotations.SerializedName

internal data class Token(
    @SerializedName("expiresIn") private var expiresIn: Int,
    @SerializedName("domain") var domain: String?,
    @SerializedName("token") val token: String,
    @SerializedName("createdAt") private val createdAt: Long = System.currentTimeMillis()
) {

    val isExpired: Boolean
        get() {
            // Elapsed whole seconds must exceed expiresIn: a token created 3600500 ms ago with
            // expiresIn 3600 gives 3600 seconds, so it is not yet expired.
            val interval = (System.currentTimeMillis() - createdAt) / 1000
            return interval > expiresIn
        }

    override fun toString(): String {
        return "Bearer $token"
    }
}

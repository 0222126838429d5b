/*
 * Carries three non-null Google sign-in strings: access token, code and ID token.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class GoogleSignInData(
    val access_token: String,
    val code: String,
    val id_token: String
)

/*
 * Holds the tokens, code and two language ids for a Google sign-up.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class GoogleSignUpData(
    val access_token: String,
    val code: String,
    val id_token: String,
    val blang: Long,
    val flang: Long
)

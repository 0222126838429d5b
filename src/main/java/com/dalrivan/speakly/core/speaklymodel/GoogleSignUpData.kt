/*
 * Bundles the access token, code and ID token with two Long values, blang and flang, as one
 * immutable value for sign-up.
 */
package com.dalrivan.speakly.core.speaklymodel

data class GoogleSignUpData(
    val accessToken: String,
    val code: String,
    val idToken: String,
    val blang: Long,
    val flang: Long
)

/*
 * Groups the access token, code and ID token from Google sign-in.
 */
package com.dalrivan.speakly.core.speaklymodel

data class GoogleSignInData(
    val accessToken: String,
    val code: String,
    val idToken: String
)

/*
 * Carries only the Google ID token, unlike the three-field sign-in data.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class GoogleSignInV2Data(
    val idToken: String
)

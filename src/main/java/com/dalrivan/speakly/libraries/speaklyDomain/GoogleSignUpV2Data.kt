/*
 * Holds a Google id token and two language ids for sign-up.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class GoogleSignUpV2Data(
    val idToken: String,
    val blang: Long,
    val flang: Long
)

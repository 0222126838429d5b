/*
 * Bundles six nullable strings; as a plain class, equality compares references, not field
 * contents.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

class UserProfile(
    val firstName: String?,
    val email: String?,
    val gender: String?,
    val birthday: String?,
    val oldPassword: String?,
    val password: String?,
)

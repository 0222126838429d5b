/*
 * Carries profile fields for a user, all nullable, including old and new password.
 */
package com.dalrivan.speakly.core.speaklymodel

class UserProfile(
    val firstName: String?,
    val email: String?,
    val gender: String?,
    val birthday: String?,
    val oldPassword: String?,
    val password: String?,
)

/*
 * Every auth field is nullable and defaults to null, so callers set only some.
 */
package com.dalrivan.speakly.core.speaklymodel

data class AuthData(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val passwordConfirmation: String? = null,
    val newPassword: String? = null,
)

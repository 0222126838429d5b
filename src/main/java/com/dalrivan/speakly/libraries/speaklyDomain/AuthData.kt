/*
 * Authentication form fields; each is optional and defaults to null when omitted.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class AuthData(
  val name: String? = null,
  val email: String? = null,
  val password: String? = null,
  val passwordConfirmation: String? = null,
  val newPassword: String? = null
)

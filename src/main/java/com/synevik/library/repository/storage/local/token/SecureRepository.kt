/*
 * Contract for storing access and refresh tokens per user key, registration data and an email; in
 * SpSecureRepository a null key in saveRefreshToken or remove means the last stored user.
 */
package com.synevik.library.repository.storage.local.token

import com.synevik.library.repository.models.local.InitModel

internal interface SecureRepository {
    fun getToken(): Token?
    fun getRefreshToken(): Token?
    fun getEmail(): String?
    fun getRegistrationData(): InitModel?

    fun saveRegistrationData(registrationModel: InitModel?)

    fun saveToken(key: String, token: Token)
    fun saveRefreshToken(key: String?, token: Token)

    fun setEmail(email: String?)

    fun remove(key: String?)
}

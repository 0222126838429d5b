/*
 * Adds a registration Authorization header, built from the stored product id and secret, to each
 * request. When a stored email exists, it also adds a Session-Token header holding it.
 */
package com.synevik.library.repository.remote.interceptors

import com.synevik.library.repository.storage.local.token.SecureRepository

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

internal class KbRegistrationInterceptor(private val secureRepository: SecureRepository) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Without registration data the header carries product 0 and an empty secret.
        val authorization = "Bearer product=\"${secureRepository.getRegistrationData()?.id ?: 0}\" secret=\"${secureRepository.getRegistrationData()?.secret.orEmpty()}\""
        
        // Method and body are passed through unchanged.
        val newRequest = request.newBuilder()
            .addHeader("Authorization", authorization)
            .method(request.method, request.body)

        secureRepository.getEmail()?.let {
            newRequest.addHeader("Session-Token", it)
        }

        return chain.proceed(newRequest.build())
    }
}

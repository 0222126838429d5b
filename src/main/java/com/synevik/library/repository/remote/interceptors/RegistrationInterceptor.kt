/*
 * Adds an Authorization header built from the stored registration id and secret to each outgoing
 * OkHttp request, then forwards the rebuilt request. Both values are read from the repository on
 * every call, so newly saved registration data applies to the next request.
 */
package com.synevik.library.repository.remote.interceptors

import com.synevik.library.repository.storage.local.token.SecureRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RegistrationInterceptor(val repository: SecureRepository) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // Missing registration data does not stop the request: id falls back to 0.
        val id = repository.registrationData?.id ?: 0
        val secret = repository.registrationData?.secret ?: ""
        val requestBuilder: Request.Builder = original.newBuilder()
            .addHeader(
                "Authorization",
                "Bearer product=\"${id}\" secret=\"${secret}\""
            )
            .method(original.method, original.body)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}

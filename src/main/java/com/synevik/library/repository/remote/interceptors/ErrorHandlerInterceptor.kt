/*
 * Makes calls through this interceptor return a Response instead of throwing an Exception. Failed
 * HTTP responses are rebuilt with the same code and with their body text as the message, and
 * exceptions become a response with code 999.
 */
package com.synevik.library.repository.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal open class ErrorHandlerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = try {
            val request = chain.request()
            val originResponse = chain.proceed(request)

            if (!originResponse.isSuccessful) {
                // Reading the body consumes it, so the text is put back as a new body; a null body
                // gives the text null.
                val error = originResponse.body?.string().toString()
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(originResponse.code)
                    .message(error)
                    .body(error.toResponseBody())
                    .build()
            } else {
                originResponse
            }
        } catch (e: Exception) {
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(e.localizedMessage ?: "Unknown error")
                .body("{$e}".toResponseBody())
                .build()
        }
}

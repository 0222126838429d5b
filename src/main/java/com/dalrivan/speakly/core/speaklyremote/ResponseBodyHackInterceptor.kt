/*
 * For unsuccessful responses, reads the whole body and appends it to the HTTP status message.
 * Because reading consumes the original body, it attaches a new body with the same text and
 * content type. Successful responses pass through unchanged.
 */
package com.dalrivan.speakly.core.speaklyremote

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class ResponseBodyHackInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body
        return if (!response.isSuccessful) {
            val responseBodyString = response.body!!.string()
            response.newBuilder().message("${response.message}, $responseBodyString").body(
                responseBodyString.encodeToByteArray().toResponseBody(responseBody?.contentType())
            ).build()
        } else {
            response
        }
    }

}

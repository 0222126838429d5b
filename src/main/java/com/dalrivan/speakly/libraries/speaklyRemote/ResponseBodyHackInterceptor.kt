/*
 * Leaves successful responses alone. For a failed response that has a body, it reads the body once
 * and rebuilds the response around that same text.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Appends the response body to the response message in case request failed
 */
internal open class ResponseBodyHackInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        val responseBody = response.body
        val isSuccessful = response.isSuccessful
        if (!isSuccessful && responseBody != null) {
            // string() consumes the original body, so the new body is built from the text read
            // here with the original content type. For a 404 Not Found whose body is
            // {"detail":"x"}, the message becomes Not Found, {"detail":"x"}.
            val responseBodyString = response.body!!.string()
            val responseContentType = responseBody.contentType()
            val newMessage = "${response.message}, $responseBodyString"
            response = response.newBuilder().message(newMessage)
                .body(responseBodyString.toByteArray().toResponseBody(responseContentType))
                .build()
        }

        return response
    }
}

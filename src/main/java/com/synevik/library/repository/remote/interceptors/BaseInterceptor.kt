/*
 * Wraps a request step that subclasses supply in proceed, so failures reach callers as ordinary
 * responses. A non-2xx reply is rebuilt with its error text as both message and body; any
 * Exception thrown while proceeding or rebuilding becomes a response with code 999 and the
 * exception message as body.
 */
package com.synevik.library.repository.remote.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

abstract class BaseInterceptor: Interceptor {

    @Throws(IOException::class, InterruptedException::class)
    abstract fun proceed(chain: Interceptor.Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response {
        //Perform Request
        var response: Response

        try {
            response = proceed(chain)

            if (!response.isSuccessful) {
                // The body stream is consumed here and its text reused; a null body gives the
                // string "null".
                val errorString = response.body?.string().toString()
                response = Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(response.code)
                    .message(errorString)
                    .body(ResponseBody.create(null, errorString))
                    .build()
            }
        } catch (e: Exception) {
            response = Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message("Error")
                .body(ResponseBody.create(null, "${e.localizedMessage ?: "unknown error"}"))
                .build()
        }
        return response
    }

}

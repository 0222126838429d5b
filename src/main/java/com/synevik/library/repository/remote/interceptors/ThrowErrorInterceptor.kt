/*
 * Fails every request that reaches it by throwing NullPointerException, so nothing is sent.
 */
package com.synevik.library.repository.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ThrowErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request()
        throw NullPointerException()
    }
}

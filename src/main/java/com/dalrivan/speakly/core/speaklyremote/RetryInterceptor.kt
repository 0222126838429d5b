/*
 * Makes at most three attempts at a request, retrying only when proceed throws an IOException.
 * Responses with HTTP error codes are returned as they are. DeviceOfflineException, and failures
 * on a cancelled call, are rethrown at once. After the third failure, the last IOException is
 * rethrown.
 */
package com.dalrivan.speakly.core.speaklyremote

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.DeviceOfflineException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var lastException: IOException? = null
        for (column in 0..2) {

            if (column > 0) {
                // The backoff doubles and blocks the calling thread. Column 1 sleeps 1000 << 0 =
                // 1000 ms, and column 2 sleeps 1000 << 1 = 2000 ms.
                Thread.sleep((1000L * (1L shl (column - 1))))//1s, 2s
                logEvent("RetryInterceptor: retry attempt ${column + 1} for ${chain.request().url}")
            }

            try {
                return chain.proceed(chain.request())
            } catch (e: DeviceOfflineException) {
                throw e
            } catch (e: IOException) {
                if (chain.call().isCanceled()) {
                    throw e
                }
                logEvent("RetryInterceptor: attempt ${column + 1} failed: ${e.message}")
                lastException = e
            }
        }
        throw lastException!!
    }
}

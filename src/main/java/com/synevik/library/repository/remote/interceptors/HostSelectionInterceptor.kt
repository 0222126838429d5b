/*
 * Points each request at the stored domain by replacing the _dps_ placeholder in its URL and adds
 * fixed SDK headers. It fails with IOException before sending when no domain is stored or when the
 * result is not a valid URL.
 */
package com.synevik.library.repository.remote.interceptors

import com.synevik.library.repository.storage.local.domain.DomainRepository

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class HostSelectionInterceptor constructor(
    private val domainRepository: DomainRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domain = domainRepository.get()

        // "_dps_" in the url is a placeholder replaced by the stored domain
        var url = domain?.let { request.url.toString().replace("_dps_", it) }

        if (url == null) {
            throw IOException("wrong domain: $url")
        }
        val newHost: HttpUrl = url.toHttpUrlOrNull() ?: throw IOException("wrong domain: $url")

        // addHeader appends, so a header of the same name already on the request stays alongside
        // the new one.
        val newRequest: Request = request.newBuilder()
            .addHeader("SDK-Version", "3.4.8")
            .addHeader("User-Agent", "SDK android")
            .addHeader("Connection", "close")
            .url(newHost)
            .build()
        return chain.proceed(newRequest)
    }
}

/*
 * Records each OkHttp call as three Sentry breadcrumbs: the outgoing method, URL and body before
 * the call proceeds, then the decoded response body, then the status code, final URL, elapsed time
 * and message. readResponseBody peeks at the body through clones of the source's buffer, so the
 * Response handed back up the chain can still be read in full. The body text also goes to Timber
 * when Logger.isEnabled is true.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import timber.log.Timber

internal class BreadcrumbInterceptor : Interceptor {

    // Reads the whole response body from a copy of its buffer, unzipping gzip-encoded bodies.
    fun readResponseBody(response: Response): String {
        val responseBody = response.body
        val source = responseBody!!.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        var buffer = source.buffer

        if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
            // The clone is decompressed so that the source's own buffer keeps the raw gzip bytes
            // that the eventual body reader expects.
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }

        val contentType = responseBody.contentType()
        // A Content-Type of text/plain; charset=ISO-8859-1 decodes as ISO-8859-1, while a missing
        // charset parameter or a missing Content-Type falls back to UTF-8.
        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        var responseMsg = ""
        // Only a declared length of zero skips the read, so an unknown length of -1 still reads
        // whatever was buffered.
        if (responseBody.contentLength() != 0L) {
            responseMsg = buffer.clone().readString(charset)
        }

        return responseMsg
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val method = request.method
        val url = request.url
        val body = request.body

        val msg = "API --> $method $url -- $body"

        val requestCrumb = Breadcrumb()
        requestCrumb.message = "${this.describeSource()} -- $msg"
        Sentry.addBreadcrumb(requestCrumb)

        // Only chain.proceed is timed, so tookMs covers the exchange and later interceptors but
        // not the body read below.
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseMsg = readResponseBody(response)
        // The status message wins when it has text, and a blank one, as HTTP/2 responses carry,
        // falls back to the body text.
        val responseMessage = if (response.message.isNullOrBlank()) responseMsg
        else response.message

        val responseMsg1 = "response message = $responseMsg"
        if (Logger.isEnabled) Timber.d("${this.describeSource()}: $responseMsg1")
        val responseCrumb1 = Breadcrumb()
        responseCrumb1.message = "${this.describeSource()} -- $responseMsg1"
        Sentry.addBreadcrumb(responseCrumb1)

        val logMsg =
            "API <-- ${response.code} ${response.request.url} (${tookMs}ms), " +
                    "msg = $responseMessage"

        val crumb = Breadcrumb()
        crumb.message = "${this.describeSource()} -- $logMsg"
        Sentry.addBreadcrumb(crumb)

        return response
    }

}

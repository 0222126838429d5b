/*
 * Logs each outgoing request as a copy-pasteable curl command through the injected logger, which
 * defaults to println, but only while Logger.isEnabled is true. The request itself is passed on
 * unchanged. toCurlCommand builds the command from the method, headers, optional body and URL, and
 * it escapes the body for shell $'...' quoting.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.dalrivan.speakly.libraries.androidUtils.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class CurlLoggingInterceptor(
    private val logger: (String) -> Unit = ::println,
) : Interceptor {

    private fun Request.toCurlCommand(): String {
        // Adds --compressed when Accept-Encoding mentions gzip, so curl also asks for a compressed
        // reply and unpacks it.
        val compressed = headers["Accept-Encoding"]
            ?.contains("gzip") == true

        val sb = StringBuilder().apply {
            append("curl")

            if (compressed) append(" --compressed")

            append(" -X ${method}")

            headers.forEach { (name, value) ->
                append(" \\\n  -H '$name: $value'")
            }

            body?.let { requestBody ->
                requestBody.contentType()?.let { contentType ->
                    append(" \\\n  -H 'Content-Type: $contentType'")
                }

                // The body is always read back as UTF-8, and an empty body adds no --data-raw
                // part.
                val buffer = Buffer().also { requestBody.writeTo(it) }
                val bodyString = buffer.readUtf8()

                if (bodyString.isNotEmpty()) {
                    append(" \\\n  --data-raw \$'${bodyString.escapeShellString()}'")
                }
            }

            append(" \\\n  '${url}'")
        }

        return sb.toString()
    }

    private fun String.escapeShellString(): String {
        // Backslashes are doubled before the other replacements so that the backslashes those
        // steps insert are left alone, e.g. it's becomes it\'s.
        return this.replace("\\", "\\\\") // 1. Backslash FIRST
            .replace("'", "\\'")              // 2. Single quote
            .replace("\n", "\\n")             // 3. Newline
            .replace("\r", "\\r")             // 4. Carriage return
            .replace("\t", "\\t")             // 5. Tab
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (Logger.isEnabled) {
            logger(request.toCurlCommand())
        }

        return chain.proceed(request)
    }
}

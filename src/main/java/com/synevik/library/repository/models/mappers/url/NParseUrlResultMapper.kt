/*
 * Turns a raw URL, paired with the server's parse result, into a ParsedUrl. The type is found by
 * matching the server's type string against ParsedUrl.Type.all, and that type decides which fields
 * are filled. The companion function does the work, and map only delegates to it.
 */
package com.synevik.library.repository.models.mappers.url

import android.net.Uri

import com.synevik.library.repository.models.remote.application.NParseUrlResult
import com.synevik.library.ui.models.url.ParsedUrl
import com.synevik.library.utils.Mapper

import kotlin.Pair

internal class NParseUrlResultMapper : Mapper<Pair<String, NParseUrlResult>, ParsedUrl> {

    companion object {
        fun toParsedUrl(data: Pair<String, NParseUrlResult>): ParsedUrl {
            // A type string that matches no entry, including a null one, falls back to UNKNOWN.
            val type = ParsedUrl.Type.all.find { oneType ->
                oneType.value == data.second.data.type
            } ?: ParsedUrl.Type.UNKNOWN
            return when (type) {
                // UNKNOWN keeps only the raw URL and leaves port, domain and name null.
                ParsedUrl.Type.UNKNOWN -> ParsedUrl(
                    url = data.first,
                    type = ParsedUrl.Type.UNKNOWN,
                    port = null,
                    domain = null,
                    name = null
                )
                ParsedUrl.Type.LINK -> {
                    // The domain is the host's text before its first dot, so a host a.b.c yields
                    // a. A URL without a host gives a null domain.
                    val host = Uri.parse(data.first).host
                    ParsedUrl(
                        url = data.first,
                        type = type,
                        port = data.second.data.port,
                        domain = host?.substringBefore("."),
                        name = data.second.data.name
                    )
                }
            }
        }
    }

    /**
     * The companion's toParsedUrl needs no coroutine, while this override must run in one because
     * it is suspend.
     */
    override suspend fun map(data: Pair<String, NParseUrlResult>): ParsedUrl {
        return NParseUrlResultMapper.toParsedUrl(data)
    }

}

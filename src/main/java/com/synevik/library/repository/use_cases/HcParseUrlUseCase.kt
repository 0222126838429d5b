package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.url.NParseUrlResultMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.ui.models.url.ParsedUrl

internal class HcParseUrlUseCase(
    private val remoteRepository: HcRemoteRepository,
) : UseCase {
    suspend fun parseUrl(url: String): ParsedUrl {
        val parser = NParseUrlResultMapper()
        // Errors from this call reach the caller as thrown, without mapError.
        val result = remoteRepository.kbApi.parseUrlAsync(url)
        // The requested url is paired with the result, so the mapper gets both.
        return parser.toParsedUrl(Pair(url, result))
    }
}

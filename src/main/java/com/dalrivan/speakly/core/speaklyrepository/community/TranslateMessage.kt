/*
 * Asks the remote source to translate one chat message and maps the reply. A non-blank translation
 * becomes Translated, and a missing or blank one gives null. A server error with the daily-limit
 * code becomes LimitReached, and any other failure is rethrown.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.community.MessageTranslationResult
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSource

import kotlinx.coroutines.CoroutineScope

/**
 * Compared with the server's error code to tell the daily limit apart from other failures.
 */
private const val TRANSLATION_DAILY_LIMIT_ERROR_CODE = "DAILY_TRANSLATION_LIMIT_REACHED"

internal suspend fun translateMessage(
    scope: CoroutineScope,
    remoteDataSource: CommunityRemoteDataSource,
    chatId: Long,
    messageId: Long,
): MessageTranslationResult? {
    // When the response carries a limit, a usage line is logged. With a limit of 5 and 3 used, it
    // ends in 3/5; with no limit, nothing is logged.
    return runCatching {
        remoteDataSource.translateMessage(chatId, messageId)
    }.fold(
        onSuccess = { response ->
            response.freeTranslationsLimit
                ?.let { limit ->
                    scope.logEvent(
                        "[community-translations] " +
                                "free translations used: " +
                                "${response.freeTranslationsUsed}/${limit.toInt()}"
                    )
                }
            response.translation?.takeIf(String::isNotBlank)?.let(
                MessageTranslationResult::Translated
            )
        },
        onFailure = { error ->
            when {
                // Anything that is not a ResponseErrorException, cancellation included, propagates
                // unchanged.
                error !is ResponseErrorException ->
                    throw error

                error.getErrorCode() == TRANSLATION_DAILY_LIMIT_ERROR_CODE ->
                    MessageTranslationResult.LimitReached

                else ->
                    throw error
            }
        }
    )
}

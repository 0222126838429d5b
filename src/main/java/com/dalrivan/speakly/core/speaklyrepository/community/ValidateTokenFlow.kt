/*
 * Checks a phone token and code with the server, turns the returned expiry into epoch
 * milliseconds, and stores the token only when the server says it is valid and the expiry parsed.
 * The collector gets one result either way, with a null expiry when parsing failed. Remote errors
 * are not caught here, so they reach the caller.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityValidateTokenResult
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CommunityRepositoryImpl.validateTokenFlow(
    collector: FlowCollector<CommunityValidateTokenResult>,
    token: String,
    code: String,
) {
    collector.logEvent("[community-token] validate-token request token=${token.take(6)}…")
    val response = remoteDataSource.validateToken(token, code)
    // An unparsable expiry date is treated as missing.
    val validUntilMs = runCatching {
        OffsetDateTime.parse(
            response.validUntil,
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        ).toInstant().toEpochMilli()
    }.getOrNull()
    collector.logEvent(
        "[community-token] validate-token response isValid=${response.isValid} " +
            "validUntil=${response.validUntil} (parsed=$validUntilMs)"
    )
    // A valid response with an unparsable expiry is not stored, but it is still reported as valid.
    if (response.isValid && validUntilMs != null) {
        phoneTokenFeature.set(
            token = response.token,
            validUntilMs = validUntilMs,
        )
    } else {
        collector.logEvent(
            "[community-token] validate-token NOT persisting " +
                "(isValid=${response.isValid}, validUntilMs=$validUntilMs)"
        )
    }
    collector.emit(
        CommunityValidateTokenResult(
            isValid = response.isValid,
            token = response.token,
            validUntilMs = validUntilMs,
        )
    )
}

/*
 * Flow body that requests a phone verification token from the remote data source and emits one
 * CommunityTokenResult with the channel the server reports.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityTokenResult
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityRepositoryImplRequestPhoneTokenClosure(
    private val repository: CommunityRepositoryImpl,
    private val phoneNumber: String,
    private val isRetry: Boolean,
    private val channel: CommunityVerificationChannel
) : suspend (FlowCollector<CommunityTokenResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CommunityTokenResult>) {
        // The when is exhaustive with no else branch, so adding a new channel value fails to
        // compile here until it is mapped.
        val requestChannel = when (channel) {
            CommunityVerificationChannel.Whatsapp -> "whatsapp"
            CommunityVerificationChannel.Sms -> "sms"
        }
        val dto = repository.remoteDataSource.requestPhoneToken(phoneNumber, isRetry, requestChannel)
        val token = dto.token
        // The server may choose another channel than the requested one
        val responseChannel = when (dto.method.lowercase()) {
            "whatsapp" -> CommunityVerificationChannel.Whatsapp
            "sms" -> CommunityVerificationChannel.Sms
            else -> channel
        }
        // The method is compared after lowercasing, so "SMS" yields Sms. An unrecognised method
        // such as "voice" keeps the requested channel.
        collector.emit(CommunityTokenResult(token = token, channel = responseChannel))
    }
}

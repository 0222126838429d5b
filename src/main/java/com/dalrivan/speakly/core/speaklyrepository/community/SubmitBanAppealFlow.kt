package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAppealResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading first, then exactly one Error or Success. Exceptions from the remote calls are not
 * caught here and reach the caller.
 */
internal suspend fun CommunityRepositoryImpl.submitBanAppealFlow(
    collector: FlowCollector<Resource<CommunityAppealResult>>,
    banId: Long?,
    appealText: String,
) {
    collector.emit(Resource.Loading)
    // Without an explicit ban id, fall back to the one from the profile status.
    val banIdToUse = banId ?: remoteDataSource.getProfileStatus().banId
    // With no id from either source, the appeal request is never sent and Error carries no cause.
    if (banIdToUse == null) {
        collector.logEvent("[community-appeal] no ban id available")
        collector.emit(Resource.Error())
        return
    }
    val response = remoteDataSource.submitBanAppeal(banIdToUse, appealText)
    // An empty response means the ban was already appealed.
    val result = if (response == null) {
        CommunityAppealResult.AlreadyAppealed
    } else {
        CommunityAppealResult.Submitted
    }
    collector.logEvent("[community-appeal] submit result=$result")
    collector.emit(Resource.Success(result))
}

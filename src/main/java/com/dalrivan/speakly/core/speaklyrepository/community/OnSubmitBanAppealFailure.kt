/*
 * Turns a ban-appeal submission failure into a logged event and an error emission on the flow.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAppealResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<CommunityAppealResult>>.onSubmitBanAppealFailure(
    cause: Throwable,
) {
    // A null message is logged as the text null.
    logEvent("[community-appeal] submit failed: ${cause.message}")
    emit(Resource.Error(cause))
}

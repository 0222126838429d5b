/*
 * Fetches one more batch into the profile queue, catching and logging any error so a failed
 * prefetch does not throw into the coroutine that launched it.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CommunityFindViewModel.maybePrefetchNextBatch(scope: CoroutineScope) {
    runCatching { fetchBatchIntoQueue() }
        .onFailure { throwable ->
            scope.logEvent("[community-find] failed to prefetch discovery profiles: " + throwable.message)
        }
}

package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils

/**
 * Prefetch failures are logged and swallowed so the current profile stays on screen; the next
 * swipe can retry.
 */
internal suspend fun CommunityFindViewModel.maybePrefetchNextBatch(scope: CoroutineScope) {
    runCatching { fetchBatchIntoQueue() }
        .onFailure { throwable ->
            AppUtils.logEvent(
                "[community-find] failed to prefetch discovery profiles: ",
                throwable.message,
                scope
            )
        }
}

package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils

internal suspend fun CommunityProfileSetupViewModel.saveStep(
    keywords: String? = null,
    deleteIds: Set<String>? = null,
    readIds: Set<String>? = null,
    sortField: String? = null,
    scope: CoroutineScope
) {
    runCatching {
        keywords?.let { repository.fetchByKeyword(it) }
        deleteIds?.let { repository.deleteMessages(it) }
        readIds?.let { repository.markAsRead(it) }
        sortField?.let { repository.requestVerification(it) }
        ensureReady()
        // Sync is awaited only after a keyword, delete or read change; a sort change alone skips
        // it.
        if (keywords != null || deleteIds != null || readIds != null) {
            awaitSync()
        }
        // Empty id sets are passed as null, the same as an absent argument.
        repository.fetchFeed(
            ids = deleteIds?.toIds()?.takeIf { it.isNotEmpty() },
            messages = readIds?.toIds()?.takeIf { it.isNotEmpty() },
            genders = keywords?.let { setOf(it).toIds() }?.takeIf { it.isNotEmpty() },
            sortField = sortField
        )
    }.onFailure { throwable ->
        AppUtils.logToScope("[community-profile] saveStep failed: ", throwable.message, scope)
    }
}
